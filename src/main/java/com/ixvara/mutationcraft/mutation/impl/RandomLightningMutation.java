/*
 * Spawns one class_1538 per player in the context level, at a random ground spot within 12 blocks
 * on x and z. The ticks are chosen by every with an interval from scaledInterval(context, 120), so
 * higher difficulty ordinals strike more often, down to the interval floor of 20.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_3222;

public final class RandomLightningMutation extends AbstractTimedMutation {
    public RandomLightningMutation() {
        super(MutationConstants.id("random_lightning"), "Random Lightning", "Lightning strikes near players.", MutationDifficulty.HARD, MutationCategory.WEATHER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 120))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            // method_5883 may return null; in that case this player gets no bolt this round and
            // the loop moves on.
            class_1538 bolt = class_1299.field_6112.method_5883(context.level());
            if (bolt != null) {
                // method_46558 turns the ground block into the vector passed to method_33574,
                // before the entity is added with method_8649.
                bolt.method_33574(MutationSupport.randomNearbyGround(context, player, 12).method_46558());
                context.level().method_8649(bolt);
            }
        }
    }
}
