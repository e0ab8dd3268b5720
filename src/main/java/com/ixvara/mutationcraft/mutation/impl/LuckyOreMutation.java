/*
 * Every 100 ticks, makes eight random tries per player to turn replaceable blocks near the block
 * the player looks at into one of two ore blocks.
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

public final class LuckyOreMutation extends AbstractTimedMutation {
    public LuckyOreMutation() {
        super(MutationConstants.id("lucky_ore"), "Lucky Ore", "Stone near miners may turn precious.", MutationDifficulty.EASY, MutationCategory.WORLD, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 100)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            // lookedAtBlock is given a reach of 8.0, and all random offsets are taken around
            // whatever position it returns.
            class_2338 center = MutationSupport.lookedAtBlock(player, 8.0);
            for (int i = 0; i < 8; i++) {
                // nextInt(7)-3 gives -3..3 on x and z, and nextInt(5)-2 gives -2..2 on y, a 7 x 5
                // x 7 box of 245 positions. The same position can be drawn more than once.
                class_2338 pos = center.method_10069(context.random().nextInt(7) - 3, context.random().nextInt(5) - 2, context.random().nextInt(7) - 3);
                if (MutationSupport.canReplaceWithOre(context.level().method_8320(pos))) {
                    // A coin flip picks between field_10442 and field_10013 for each replaced
                    // block.
                    context.level().method_8501(pos, context.random().nextBoolean() ? class_2246.field_10442.method_9564() : class_2246.field_10013.method_9564());
                }
            }
        }
    }
}
