/*
 * Bundle passed to every hook: the server, the level acted on, the shared random source and the
 * mutation's difficulty.
 */
package com.ixvara.mutationcraft.mutation;

import java.util.Random;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public record MutationContext(MinecraftServer server, class_3218 level, Random random, MutationDifficulty difficulty) {
}
