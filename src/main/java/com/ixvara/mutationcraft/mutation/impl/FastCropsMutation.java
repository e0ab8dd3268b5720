/*
 * Every 100 ticks, passes each block position in a box around every player to
 * MutationSupport.boostCrop, which does the per-block work.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class FastCropsMutation extends AbstractTimedMutation {
    public FastCropsMutation() {
        super(MutationConstants.id("fast_crops"), "Fast Crops", "Nearby crops mature instantly.", MutationDifficulty.EASY, MutationCategory.WORLD, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 100)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 center = player.method_24515();
            // The box spans -12..12 on x and z and -2..2 on y around the player's block, so each
            // player gives 25 x 25 x 5 = 3125 positions per pass. Where two players' boxes
            // overlap, those blocks are visited more than once.
            for (class_2338 pos : class_2338.method_10097(center.method_10069(-12, -2, -12), center.method_10069(12, 2, 12))) {
                MutationSupport.boostCrop(context.level(), pos);
            }
        }
    }
}
