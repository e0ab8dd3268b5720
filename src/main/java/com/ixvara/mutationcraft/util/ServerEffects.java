/*
 * Sends a title with a subtitle, or a sound, to each player in the server's player list, and
 * builds the two-format label used as a mutation title.
 */
package com.ixvara.mutationcraft.util;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.server.MinecraftServer;

public final class ServerEffects {
    private ServerEffects() {
    }

    public static void broadcastTitle(MinecraftServer server, class_2561 title, class_2561 subtitle) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // The timing packet with 10, 60 and 10 is sent first, so the title and subtitle that
            // follow are shown with these values.
            player.field_13987.method_14364(new class_5905(10, 60, 10));
            player.field_13987.method_14364(new class_5904(title));
            player.field_13987.method_14364(new class_5903(subtitle));
        }
    }

    public static void broadcastSound(MinecraftServer server, class_3414 sound) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Each player's sound plays in that player's own world at that player's block
            // position, with a null source player, at volume 0.9 and pitch 1.0.
            player.method_51469().method_8396(null, player.method_24515(), sound, class_3419.field_15250, 0.9F, 1.0F);
        }
    }

    public static class_2561 mutationTitle(String label) {
        return class_2561.method_43470(label).method_27695(class_124.field_1065, class_124.field_1067);
    }
}
