/*
 * Every 80 ticks, refreshes a 120-tick effect on mobs within 64 blocks of each player. It heals 20
 * only on mobs that lacked the effect just before this refresh.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.AbstractTimedMutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

public final class DoubleHealthMutation extends AbstractTimedMutation {
    public DoubleHealthMutation() {
        super(MutationConstants.id("double_health"), "Double Health", "Mobs gain bonus health.", MutationDifficulty.HARD, MutationCategory.MOB, MutationConstants.DEFAULT_DURATION_TICKS);
    }

    @Override
    public void onTick(MutationContext context, int elapsedTicks) {
        if (!every(elapsedTicks, 80)) {
            return;
        }
        for (class_3222 player : context.level().method_18456()) {
            MutationSupport.nearbyMobs(context.level(), player, 64.0).forEach(mob -> {
                // The check runs before the effect is reapplied. Because 120 ticks outlasts the
                // 80-tick interval, a mob keeps the effect between refreshes and is healed once,
                // even when it is near two players and visited twice.
                boolean boosted = mob.method_6059(class_1294.field_5914);
                mob.method_6092(new class_1293(class_1294.field_5914, 120, 4, true, false, true));
                // Health Boost V raises maximum health by 20 but not health itself.
                if (!boosted) {
                    mob.method_6025(20.0F);
                }
            });
        }
    }
}
