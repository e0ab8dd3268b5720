/*
 * Every 40 ticks, gives each living creeper within 64 of a player's bounding box a 100-tick effect
 * field_5905 at amplifier 0.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_3222;

public final class InvisibleCreepersMutation extends AbstractTimedMutation {
    public InvisibleCreepersMutation() {
        super(MutationConstants.id("invisible_creepers"), "Invisible Creepers", "Creepers fade from sight.", MutationDifficulty.MEDIUM, MutationCategory.MOB, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 40)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            // Since 100 ticks outlasts the 40-tick interval, a creeper that stays near a player
            // keeps the effect without gaps. One that leaves the range loses it within 100 ticks
            // of its last refresh.
            context.level().method_8390(class_1548.class, player.method_5829().method_1014(64.0), class_1309::method_5805)
                    .forEach(creeper -> creeper.method_6092(new class_1293(class_1294.field_5905, 100, 0, true, false)));
        }
    }
}
