/*
 * On each interval (base 220, passed through scaledInterval), adds one zombie at a random ground
 * spot within 18 of every player in the level.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3222;

public final class DoubleZombiesMutation extends AbstractTimedMutation {
    public DoubleZombiesMutation() {
        super(MutationConstants.id("double_zombies"), "Double Zombies", "Extra zombies join the night.", MutationDifficulty.MEDIUM, MutationCategory.MOB, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 220))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_1642 zombie = class_1299.field_6051.method_5883(context.level());
            // Creation can return null, and then that player is skipped for this interval.
            if (zombie != null) {
                // Yaw is nextFloat() times 360, so each zombie faces a random direction in [0,
                // 360); pitch stays 0.
                zombie.method_5725(MutationSupport.randomNearbyGround(context, player, 18), context.random().nextFloat() * 360.0F, 0.0F);
                context.level().method_8649(zombie);
            }
        }
    }
}
