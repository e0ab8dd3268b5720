/*
 * Pushes the current mutation HUD line to every player in the server's player list, leaving the
 * text building and sending for each player to HUDManager.sendHud.
 */
package com.ixvara.mutationcraft.network;

import com.ixvara.mutationcraft.mutation.Mutation;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.ui.HUDManager;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class NetworkManager {
    private NetworkManager() {
    }

    /**
     * Each player receives the same mutation, tick count and difficulty, so everyone sees the same
     * text.
     */
    public static void syncHud(MinecraftServer server, Mutation active, int remainingTicks, MutationDifficulty difficulty) {
        for (class_3222 player : server.method_3760().method_14571()) {
            HUDManager.sendHud(player, active, remainingTicks, difficulty);
        }
    }
}
