/*
 * On each interval (base 100, passed through scaledInterval), strikes one random ground spot
 * within 16 of every player with fire and an explosion.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class MeteorShowerMutation extends AbstractTimedMutation {
    public MeteorShowerMutation() {
        super(MutationConstants.id("meteor_shower"), "Meteor Shower", "Burning meteors punch the ground.", MutationDifficulty.NIGHTMARE, MutationCategory.CHAOS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 100))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 impact = MutationSupport.randomNearbyGround(context, player, 16);
            // Unlike the fire rain mutation, there is no air check here, so whatever block is at
            // the impact spot becomes fire before the blast.
            context.level().method_8501(impact, class_2246.field_10036.method_9564());
            // The blast is centred on the block's x and z (plus 0.5) at its lower face and has no
            // source entity. Its power grows with difficulty ordinal: 2.0 at ordinal 0 and 3.5 at
            // ordinal 3.
            context.level().method_8537(null, impact.method_10263() + 0.5D, impact.method_10264(), impact.method_10260() + 0.5D, 2.0F + context.difficulty().ordinal() * 0.5F, false, class_1937.class_7867.field_40890);
        }
    }
}
