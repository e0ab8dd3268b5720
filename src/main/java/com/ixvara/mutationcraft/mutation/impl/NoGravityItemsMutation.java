/*
 * While active, sets method_5875(true) on live class_1542 entities inside a box 48 blocks beyond
 * each player in the context level. This repeats whenever every(elapsedTicks, 40) holds, so items
 * dropped later are caught on a following pass. onEnd resets the flag with false over the whole
 * box from the level's method_8621, so items that moved away from players are still reset.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_3222;

public final class NoGravityItemsMutation extends AbstractTimedMutation {
    public NoGravityItemsMutation() {
        super(MutationConstants.id("no_gravity_items"), "No Gravity Items", "Dropped items float.", MutationDifficulty.MEDIUM, MutationCategory.WORLD, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 40)) {
            return;
        }
        // Players are taken from context.level() only, so items in other levels are touched
        // neither here nor in onEnd.
        for (class_3222 player : context.level().method_18456()) {
            context.level().method_8390(class_1542.class, player.method_5829().method_1014(48.0), class_1297::method_5805)
                    .forEach(item -> item.method_5875(true));
        }
    }

    @Override
    public void onEnd(MutationContext context) {
        context.level().method_8390(class_1542.class, context.level().method_8621().method_17903().method_1107(), class_1297::method_5805)
                .forEach(item -> item.method_5875(false));
    }
}
