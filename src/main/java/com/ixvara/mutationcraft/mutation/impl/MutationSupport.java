/*
 * Stateless, package-private helpers that the timed mutations call from their tick and end hooks.
 * Every world or player lookup goes through the MutationContext or the arguments passed in. The
 * random helpers draw from context.random(), and scaledInterval turns a base tick period into a
 * shorter one as the context difficulty ordinal grows.
 */
package com.ixvara.mutationcraft.mutation.impl;

import com.ixvara.mutationcraft.mutation.MutationContext;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_6880;

final class MutationSupport {
    private MutationSupport() {
    }

    /**
     * Builds a fresh class_1293 for each player from the given effect, 60 and the amplifier.
     * Recipients come from the server player list rather than from context.level(), so the effect
     * is not limited to one level.
     */
    static void applyToPlayers(MutationContext context, class_6880<class_1291> effect, int amplifier) {
        for (class_3222 player : context.server().method_3760().method_14571()) {
            player.method_6092(new class_1293(effect, 60, amplifier, true, false, true));
        }
    }

    static List<class_1308> nearbyMobs(class_3218 level, class_3222 player, double radius) {
        // The search box is the player's own box (method_5829) expanded by radius, and the
        // method_5805 filter drops entities that fail that check.
        class_238 area = player.method_5829().method_1014(radius);
        return level.method_8390(class_1308.class, area, class_1309::method_5805);
    }

    /**
     * Picks x and z uniformly within radius of the player. For example, radius 12 gives
     * nextInt(25), which is 0 to 24, minus 12, so -12 to 12. The search starts 12 above the player
     * and only moves down, so if the block at the start height is already not air, the result is
     * simply 13 above the player. The loop stops at method_31607() + 1, so a column of air all the
     * way down gives a result two above that bound.
     */
    static class_2338 randomNearbyGround(MutationContext context, class_3222 player, int radius) {
        int x = player.method_31477() + context.random().nextInt(radius * 2 + 1) - radius;
        int z = player.method_31479() + context.random().nextInt(radius * 2 + 1) - radius;
        int y = player.method_31478() + 12;
        class_3218 level = context.level();
        // Walk down from above the player until a non-air block is found
        while (y > level.method_31607() + 1 && level.method_8320(new class_2338(x, y, z)).method_26215()) {
            y--;
        }
        // The +1 makes the returned position the empty block sitting on top of the block that
        // stopped the loop.
        return new class_2338(x, y + 1, z);
    }

    static class_2338 lookedAtBlock(class_3222 player, double reach) {
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5720().method_1021(reach));
        class_3965 hit = player.method_51469().method_17742(new class_3959(start, end, class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348, player));
        return hit.method_17777();
    }

    /**
     * Writes seven field_10431 states from base up to base + 6. It then fills a 7 x 5 x 7 box
     * centred on the top with field_10503, skipping positions whose method_19455 to that centre
     * exceeds 5 and any position that is not air. The trunk is written first, so its blocks inside
     * the box are kept.
     */
    static void growSimpleTree(class_3218 level, class_2338 base) {
        for (int y = 0; y < 7; y++) {
            level.method_8501(base.method_10086(y), class_2246.field_10431.method_9564());
        }
        class_2338 leavesCenter = base.method_10086(6);
        for (class_2338 pos : class_2338.method_10097(leavesCenter.method_10069(-3, -2, -3), leavesCenter.method_10069(3, 2, 3))) {
            if (pos.method_19455(leavesCenter) <= 5 && level.method_8320(pos).method_26215()) {
                level.method_8501(pos, class_2246.field_10503.method_9564());
            }
        }
    }

    static void boostCrop(class_3218 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        // Only class_2302 blocks for which method_9825 is false are changed; any other block, and
        // any crop already passing that check, is left as is.
        if (state.method_26204() instanceof class_2302 crop && !crop.method_9825(state)) {
            level.method_8501(pos, crop.method_9828(crop.method_9827()));
        }
    }

    /**
     * True for either of two specific block states or for any block in the class_3481.field_25806
     * tag.
     */
    static boolean canReplaceWithOre(class_2680 state) {
        return state.method_27852(class_2246.field_10340)
                || state.method_27852(class_2246.field_28888)
                || state.method_26164(class_3481.field_25806);
    }

    /**
     * Each step of difficulty ordinal takes 20 off the base, and the result is floored at 20. For
     * example, base 120 with ordinal 3 gives 60, while ordinal 6 gives 0, which is clamped to 20.
     */
    static int scaledInterval(MutationContext context, int baseTicks) {
        return Math.max(20, baseTicks - context.difficulty().ordinal() * 20);
    }
}
