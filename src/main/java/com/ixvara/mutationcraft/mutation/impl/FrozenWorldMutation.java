/*
 * Every 80 ticks, replaces each field_10382 block in a box around every player with field_10295,
 * so the change follows players as they move.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class FrozenWorldMutation extends AbstractTimedMutation {
    public FrozenWorldMutation() {
        super(MutationConstants.id("frozen_world"), "Frozen World", "Water freezes around players.", MutationDifficulty.MEDIUM, MutationCategory.WORLD, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 80)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 center = player.method_24515();
            // Offsets -8..8 on x and z and -2..2 on y give 17 x 17 x 5 = 1445 positions per
            // player. Only blocks of exactly that type change, and everything else in the box is
            // left alone.
            for (class_2338 pos : class_2338.method_10097(center.method_10069(-8, -2, -8), center.method_10069(8, 2, 8))) {
                if (context.level().method_8320(pos).method_27852(class_2246.field_10382)) {
                    context.level().method_8501(pos, class_2246.field_10295.method_9564());
                }
            }
        }
    }
}
