/*
 * Reapplies class_1294.field_5910 at a fixed amplifier of 20 to every player in the server list
 * whenever every(elapsedTicks, 40) holds. Unlike SuperSpeedMutation, the amplifier does not depend
 * on the context difficulty, and no end hook removes the effect.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1294;

public final class OneHitModeMutation extends AbstractTimedMutation {
    public OneHitModeMutation() {
        super(MutationConstants.id("one_hit_mode"), "One Hit Mode", "Players deal enormous melee damage.", MutationDifficulty.NIGHTMARE, MutationCategory.COMBAT, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (every(elapsedTicks, 40)) {
            MutationSupport.applyToPlayers(context, class_1294.field_5910, 20);
        }
    }
}
