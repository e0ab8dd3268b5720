/*
 * On each interval (base 160, passed through scaledInterval), every living chicken within 32 of a
 * player's bounding box has a one-in-four chance to explode in place with power 1.5 and be
 * removed.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public final class ExplosiveChickensMutation extends AbstractTimedMutation {
    public ExplosiveChickensMutation() {
        super(MutationConstants.id("explosive_chickens"), "Explosive Chickens", "Nearby chickens become volatile.", MutationDifficulty.MEDIUM, MutationCategory.CHAOS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 160))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            context.level().method_8390(class_1428.class, player.method_5829().method_1014(32.0), class_1309::method_5805)
                    .forEach(chicken -> {
                        // nextInt(4) yields 0 to 3, so 0 comes up one time in four; with eight
                        // chickens, about two explode per pass. A chicken near two players is
                        // rolled once per player.
                        if (context.random().nextInt(4) == 0) {
                            context.level().method_8537(chicken, chicken.method_23317(), chicken.method_23318(), chicken.method_23321(), 1.5F, false, class_1937.class_7867.field_40890);
                            // Removing the chicken right after its explosion means it does not
                            // stay behind in the world.
                            chicken.method_31472();
                        }
                    });
        }
    }
}
