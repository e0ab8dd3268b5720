/*
 * Scales players up for the mutation's length through an attribute modifier with a fixed id, added
 * in onStart and removed in onEnd. Both methods walk the server's player list rather than the
 * level's. Only players listed at that moment are affected.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public final class GiantPlayerMutation extends AbstractTimedMutation {
    private static final class_2960 MODIFIER_ID = MutationConstants.id("giant_player_scale");

    public GiantPlayerMutation() {
        super(MutationConstants.id("giant_player"), "Giant Player", "Players tower over the world.", MutationDifficulty.HARD, MutationCategory.PLAYER, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onStart(MutationContext context) {
        for (class_3222 player : context.server().method_3760().method_14571()) {
            class_1324 scale = player.method_5996(class_5134.field_47760);
            if (scale != null) {
                // Removing by id first means a repeated onStart replaces the 0.75 modifier instead
                // of adding a second one under the same id.
                scale.method_6200(MODIFIER_ID);
                scale.method_26837(new class_1322(MODIFIER_ID, 0.75D, class_1322.class_1323.field_6331));
            }
        }
    }

    @Override
    public void onEnd(MutationContext context) {
        for (class_3222 player : context.server().method_3760().method_14571()) {
            // Players without the attribute are skipped here, just as in onStart.
            class_1324 scale = player.method_5996(class_5134.field_47760);
            if (scale != null) {
                scale.method_6200(MODIFIER_ID);
            }
        }
    }
}
