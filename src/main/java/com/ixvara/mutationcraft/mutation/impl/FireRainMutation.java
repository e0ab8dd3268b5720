/*
 * At start, calls the level's weather setter with the mutation's length. Then, every 45 ticks, it
 * places a fire block at a random ground spot within 14 of each player.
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

public final class FireRainMutation extends AbstractTimedMutation {
    public FireRainMutation() {
        super(MutationConstants.id("fire_rain"), "Fire Rain", "Fire lands from the sky.", MutationDifficulty.HARD, MutationCategory.WEATHER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onStart(MutationContext context) {
        // The duration passed here is durationTicks(), so the state set at start spans the whole
        // mutation.
        context.level().method_27910(0, durationTicks(), true, true);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 45)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            class_2338 pos = MutationSupport.randomNearbyGround(context, player, 14);
            // Fire is placed only where the block is air, so existing blocks are never
            // overwritten; if the spot is not air, that player gets no fire this pass.
            if (context.level().method_8320(pos).method_26215()) {
                context.level().method_8501(pos, class_2246.field_10036.method_9564());
            }
        }
    }
}
