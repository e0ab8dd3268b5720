/*
 * Spawns one strengthened zombie near a randomly chosen player, once per run of the mutation. The
 * spawned flag is cleared in onStart and set only after a successful spawn. Until then, onTick
 * retries on later ticks while the level has no players or entity creation returns null. After the
 * spawn it does nothing for the rest of the run.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public final class BossEventMutation extends AbstractTimedMutation {
    private boolean spawned;

    public BossEventMutation() {
        super(MutationConstants.id("boss_event"), "Boss Event", "A mini boss enters the world.", MutationDifficulty.NIGHTMARE, MutationCategory.BOSS, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onStart(MutationContext context) {
        spawned = false;
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (spawned || context.level().method_18456().isEmpty()) {
            return;
        }
        // The empty check above guarantees a size of at least 1, so nextInt gets a valid bound;
        // with three players the index is 0, 1 or 2.
        class_3222 player = context.level().method_18456().get(context.random().nextInt(context.level().method_18456().size()));
        class_1642 boss = class_1299.field_6051.method_5883(context.level());
        if (boss == null) {
            return;
        }
        boss.method_5725(MutationSupport.randomNearbyGround(context, player, 20), 0.0F, 0.0F);
        boss.method_5665(class_2561.method_43470("Mutated Brute").method_27695(class_124.field_1079, class_124.field_1067));
        boss.method_5880(true);
        boss.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8556));
        // Both effects last durationTicks(), the whole mutation length, at amplifiers 3 and 1.
        boss.method_6092(new class_1293(class_1294.field_5910, durationTicks(), 3));
        boss.method_6092(new class_1293(class_1294.field_5904, durationTicks(), 1));
        if (boss.method_5996(class_5134.field_23716) != null) {
            // Base maximum health grows with the difficulty's ordinal: ordinal 0 gives 120 and
            // ordinal 2 gives 180. Health is then set to that maximum so the boss starts full.
            boss.method_5996(class_5134.field_23716).method_6192(120.0 + context.difficulty().ordinal() * 30.0);
            boss.method_6033(boss.method_6063());
        }
        context.level().method_8649(boss);
        spawned = true;
    }
}
