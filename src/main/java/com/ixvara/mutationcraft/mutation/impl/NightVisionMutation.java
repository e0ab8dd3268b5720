/*
 * Keeps class_1294.field_5925 on every player in the server list by reapplying it at amplifier 0
 * whenever every(elapsedTicks, 40) holds. There is no onEnd here, so nothing is removed when the
 * mutation stops.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1294;

public final class NightVisionMutation extends AbstractTimedMutation {
    public NightVisionMutation() {
        super(MutationConstants.id("night_vision"), "Night Vision", "Everyone can see clearly.", MutationDifficulty.EASY, MutationCategory.PLAYER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (every(elapsedTicks, 40)) {
            MutationSupport.applyToPlayers(context, class_1294.field_5925, 0);
        }
    }
}
