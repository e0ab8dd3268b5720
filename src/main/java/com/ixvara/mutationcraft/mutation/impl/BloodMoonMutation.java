/*
 * Sets the level's time to a fixed value when started. On each spawn interval it then creates a
 * zombie and a skeleton near every player in the level. The interval comes from
 * MutationSupport.scaledInterval with a base of 180. Positions come from randomNearbyGround within
 * 22, so two players give up to four new mobs per interval.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1299;
import net.minecraft.class_1613;
import net.minecraft.class_1642;
import net.minecraft.class_3222;

public final class BloodMoonMutation extends AbstractTimedMutation {
    public BloodMoonMutation() {
        super(MutationConstants.id("blood_moon"), "Blood Moon", "Hostile mobs surge around players.", MutationDifficulty.HARD, MutationCategory.MOB, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onStart(MutationContext context) {
        // This runs once at start with the fixed value 18000, and nothing in this class sets the
        // time back when the mutation ends.
        context.level().method_29199(18_000L);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 180))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_1642 zombie = class_1299.field_6051.method_5883(context.level());
            class_1613 skeleton = class_1299.field_6137.method_5883(context.level());
            // Each entity is null-checked on its own, so if skeleton creation fails the zombie
            // still spawns, and the reverse.
            if (zombie != null) {
                zombie.method_5725(MutationSupport.randomNearbyGround(context, player, 22), 0.0F, 0.0F);
                context.level().method_8649(zombie);
            }
            if (skeleton != null) {
                skeleton.method_5725(MutationSupport.randomNearbyGround(context, player, 22), 0.0F, 0.0F);
                context.level().method_8649(skeleton);
            }
        }
    }
}
