/*
 * On each tick where every(elapsedTicks, 1200) holds, moves every player in the context level to a
 * block chosen by randomNearbyGround within 32 blocks on x and z of where they stand.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class RandomTeleportMutation extends AbstractTimedMutation {
    public RandomTeleportMutation() {
        super(MutationConstants.id("random_teleport"), "Random Teleport", "Players blink to nearby locations every minute.", MutationDifficulty.HARD, MutationCategory.CHAOS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 1200)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 target = MutationSupport.randomNearbyGround(context, player, 32);
            // Adding 0.5 to x and z puts the player in the middle of the target block column. y is
            // used as is, because randomNearbyGround already returns the empty block above the
            // ground it found.
            player.method_5859(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5);
        }
    }
}
