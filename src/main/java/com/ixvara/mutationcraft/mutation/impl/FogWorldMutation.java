/*
 * Every 40 ticks, reapplies effect field_5919 at amplifier 0 to players through
 * MutationSupport.applyToPlayers, which keeps it refreshed while the mutation runs. How long each
 * application lasts is left to that helper.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1294;

public final class FogWorldMutation extends AbstractTimedMutation {
    public FogWorldMutation() {
        super(MutationConstants.id("fog_world"), "Fog World", "Thick magical fog limits visibility.", MutationDifficulty.MEDIUM, MutationCategory.WEATHER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (every(elapsedTicks, 40)) {
            MutationSupport.applyToPlayers(context, class_1294.field_5919, 0);
        }
    }
}
