/*
 * Formats the active mutation's name, remaining whole seconds and difficulty either as a
 * multi-coloured line sent to one player or as a single plain component returned to the caller.
 */
package com.ixvara.mutationcraft.ui;

import com.ixvara.mutationcraft.mutation.Mutation;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public final class HUDManager {
    private HUDManager() {
    }

    public static void sendHud(class_3222 player, Mutation active, int remainingTicks, MutationDifficulty difficulty) {
        // Integer division at 20 ticks per second truncates, so 119 ticks shows 5s, and the max
        // keeps a negative count at 0s.
        int seconds = Math.max(0, remainingTicks / 20);

        // Each segment is appended as its own child component so it can carry its own colour,
        // while the leading label keeps the first one.
        class_5250 text = class_2561.method_43470("[!] WORLD MUTATION ")
                .method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470("| ").method_27692(class_124.field_1063))
                .method_10852(class_2561.method_43470(active.name()).method_27692(class_124.field_1054))
                .method_10852(class_2561.method_43470(" | " + seconds + "s").method_27692(class_124.field_1075))
                .method_10852(class_2561.method_43470(" | " + difficulty.name()).method_27692(class_124.field_1061));

        // The true flag sends the line as an overlay instead of a chat message.
        player.method_7353(text, true);
    }

    /**
     * Uses the same seconds rule as sendHud but joins the three parts with " | " into one unstyled
     * component.
     */
    public static class_2561 info(Mutation active, int remainingTicks, MutationDifficulty difficulty) {
        int seconds = Math.max(0, remainingTicks / 20);
        return class_2561.method_43470(active.name() + " | " + seconds + "s | " + difficulty.name());
    }
}
