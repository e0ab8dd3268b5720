/*
 * Each time every(elapsedTicks, 600) holds, gives each player in the server list one effect picked
 * uniformly from a fixed list, with 400 and a random amplifier. Each player rolls separately, so
 * two players can get different effects in the same round.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public final class RandomPotionEffectsMutation extends AbstractTimedMutation {
    /**
     * The list has eight entries, and nextInt(EFFECTS.size()) yields 0 to 7, so each entry is
     * equally likely; adding or removing entries changes the odds automatically.
     */
    private static final List<class_6880<class_1291>> EFFECTS = List.of(
            class_1294.field_5904,
            class_1294.field_5913,
            class_1294.field_5924,
            class_1294.field_5910,
            class_1294.field_5918,
            class_1294.field_5903,
            class_1294.field_5899,
            class_1294.field_5919
    );

    public RandomPotionEffectsMutation() {
        super(MutationConstants.id("random_potion_effects"), "Random Potion Effects", "Players receive random effects every 30 seconds.", MutationDifficulty.HARD, MutationCategory.CHAOS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 600)) {
            return;
        }
        for (class_3222 player : context.server().method_3760().method_14571()) {
            class_6880<class_1291> effect = EFFECTS.get(context.random().nextInt(EFFECTS.size()));
            // nextInt(2) gives amplifier 0 or 1. The middle flag is true here, whereas
            // MutationSupport.applyToPlayers passes false.
            player.method_6092(new class_1293(effect, 400, context.random().nextInt(2), true, true, true));
        }
    }
}
