/*
 * Drops one class_1541 per player in the context level, on ticks chosen by every with an interval
 * from scaledInterval(context, 100). Higher difficulty ordinals therefore make drops more
 * frequent, down to the interval floor of 20.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class TntRainMutation extends AbstractTimedMutation {
    public TntRainMutation() {
        super(MutationConstants.id("tnt_rain"), "TNT Rain", "Primed TNT drops near players.", MutationDifficulty.IMPOSSIBLE, MutationCategory.CHAOS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, MutationSupport.scaledInterval(context, 100))) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_1541 tnt = class_1299.field_6063.method_5883(context.level());
            // A null result from method_5883 skips this player for the round.
            if (tnt != null) {
                // Radius 16 spreads the drops over -16 to 16 on x and z around each player. The
                // TNT is placed 18 above the chosen ground block, with 0.5 added to x and z, and
                // method_6967(60) is set before method_8649 adds it.
                class_2338 ground = MutationSupport.randomNearbyGround(context, player, 16);
                tnt.method_5814(ground.method_10263() + 0.5, ground.method_10264() + 18, ground.method_10260() + 0.5);
                tnt.method_6967(60);
                context.level().method_8649(tnt);
            }
        }
    }
}
