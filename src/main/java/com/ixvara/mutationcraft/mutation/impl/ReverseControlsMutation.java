/*
 * Whenever every(elapsedTicks, 40) holds, each player in the server list gets
 * class_1294.field_5909 at amplifier 1. The player also gets a push opposite the horizontal part
 * of their method_5720 vector, with a small upward part.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

public final class ReverseControlsMutation extends AbstractTimedMutation {
    public ReverseControlsMutation() {
        super(MutationConstants.id("reverse_controls"), "Reverse Controls", "Movement fights back with periodic backward jolts.", MutationDifficulty.HARD, MutationCategory.PLAYER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (every(elapsedTicks, 40)) {
            for (class_3222 player : context.server().method_3760().method_14571()) {
                player.method_6092(new class_1293(class_1294.field_5909, 60, 1, true, false, true));
                // The x and z components are negated and scaled by 0.45, and the vector's y is
                // ignored in favour of a fixed 0.05. For example, a method_5720 of (1, 0, 0) gives
                // a push of (-0.45, 0.05, 0).
                player.method_5762(-player.method_5720().field_1352 * 0.45, 0.05, -player.method_5720().field_1350 * 0.45);
                player.field_6037 = true;
            }
        }
    }
}
