/*
 * Holds shared names, file names and tick-based timings, where 20 ticks make one second, plus a
 * helper that builds ids in the mutationcraft namespace.
 */
package com.ixvara.mutationcraft.util;

import net.minecraft.class_2960;

public final class MutationConstants {
    public static final String MOD_NAME = "MutationCraft";
    /**
     * 6,000 ticks is 300 seconds, five minutes at 20 ticks per second.
     */
    public static final int DEFAULT_INTERVAL_TICKS = 6_000;
    public static final int DEFAULT_DURATION_TICKS = 6_000;
    public static final int HUD_UPDATE_INTERVAL_TICKS = 20;
    public static final int COUNTDOWN_SOUND_START_SECONDS = 5;
    public static final String CONFIG_FILE = "mutationcraft.json";
    public static final String STATE_FILE = "mutationcraft-state.json";

    private MutationConstants() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655("mutationcraft", path);
    }
}
