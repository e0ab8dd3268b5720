/*
 * Every 200 ticks, tries once per player to grow a tree through MutationSupport.growSimpleTree at
 * a random ground spot within 12.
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

public final class GiantTreesMutation extends AbstractTimedMutation {
    public GiantTreesMutation() {
        super(MutationConstants.id("giant_trees"), "Giant Trees", "Large trees grow nearby.", MutationDifficulty.EASY, MutationCategory.WORLD, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 200)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 base = MutationSupport.randomNearbyGround(context, player, 12);
            // Growth needs a field_10219 block directly below and air at the base itself. If
            // either check fails, that player gets no tree this pass, and the next try waits for
            // the next interval.
            if (context.level().method_8320(base.method_10074()).method_27852(class_2246.field_10219) && context.level().method_8320(base).method_26215()) {
                MutationSupport.growSimpleTree(context.level(), base);
            }
        }
    }
}
