/*
 * Runs the mutation cycle from server events. Each end-of-tick either counts down toward the next
 * mutation or advances the active one; server start restores that state from JSON in the world
 * directory and server stopping saves it. All state is held in static fields shared by the three
 * handlers, so a newly started server overwrites whatever an earlier one left. When the countdown
 * runs out, a random allowed mutation starts, ticks for its duration with periodic HUD syncs, then
 * ends, after which the countdown runs again from the interval set at the pick.
 */
package com.ixvara.mutationcraft.mutation;

import com.google.gson.Gson;
import com.ixvara.mutationcraft.config.ConfigManager;
import com.ixvara.mutationcraft.network.NetworkManager;
import com.ixvara.mutationcraft.registry.ModRegistries;
import com.ixvara.mutationcraft.registry.MutationRegistry;
import com.ixvara.mutationcraft.util.MutationConstants;
import com.ixvara.mutationcraft.util.ServerEffects;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public final class MutationManager {
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    /**
     * The running mutation, or null between mutations; context and elapsedTicks are meaningful
     * only while it is set.
     */
    private static Mutation active;
    private static MutationContext context;
    /**
     * Count passed to onTick before being incremented, so a mutation's first onTick sees 0.
     */
    private static int elapsedTicks;
    /**
     * Ticks left before the next pick; set to intervalTicks at each pick and on resume, and not
     * decremented while a mutation is active.
     */
    private static int ticksUntilNext;

    private MutationManager() {
    }

    /**
     * Called once at initialization so the three handlers share the static state above.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(MutationManager::tick);
        ServerLifecycleEvents.SERVER_STARTED.register(MutationManager::resume);
        ServerLifecycleEvents.SERVER_STOPPING.register(MutationManager::save);
    }

    /**
     * On the tick the countdown runs out the new mutation is started and then falls through to its
     * first onTick in the same call.
     */
    private static void tick(MinecraftServer server) {
        // Short-circuit keeps the countdown frozen while a mutation is active.
        if (active == null && countdown(server)) {
            Optional<Mutation> next = MutationRegistry.randomAllowed(RANDOM);
            // Reset before the empty check, so when nothing is allowed the manager still waits a
            // full interval before trying again instead of retrying every tick.
            ticksUntilNext = ConfigManager.get().intervalTicks;
            if (next.isEmpty()) {
                return;
            }
            begin(server, next.get(), 0);
            // onStart runs after begin has built the context it receives, and before the title and
            // start sound go out.
            active.onStart(context);
            ServerEffects.broadcastTitle(server, ServerEffects.mutationTitle(active.name()), class_2561.method_43470(active.description()));
            ServerEffects.broadcastSound(server, ModRegistries.MUTATION_START);
        }
        if (active == null) {
            return;
        }

        active.onTick(context, elapsedTicks);
        // The first sync happens at elapsed 0; remaining ticks are duration minus elapsed, so a
        // 6000-tick mutation first reports 6000.
        if (elapsedTicks % MutationConstants.HUD_UPDATE_INTERVAL_TICKS == 0) {
            NetworkManager.syncHud(server, active, active.durationTicks() - elapsedTicks, active.difficulty());
        }
        // Pre-increment ends the mutation in the tick that ran onTick for elapsed duration-1: with
        // duration 6000, onTick sees 0 through 5999 and onEnd follows in that same tick.
        if (++elapsedTicks >= active.durationTicks()) {
            active.onEnd(context);
            // Clearing active lets the next tick resume counting down from the interval stored at
            // the pick.
            active = null;
        }
    }

    // Warns in the last seconds before the next mutation; true once the countdown has run out.
    private static boolean countdown(MinecraftServer server) {
        // Warning window in ticks at 20 ticks per second; the title fires only when the count
        // equals it exactly, so an interval shorter than the window never shows the title.
        int warningTicks = MutationConstants.COUNTDOWN_SOUND_START_SECONDS * 20;
        if (ticksUntilNext == warningTicks) {
            ServerEffects.broadcastTitle(server, ServerEffects.mutationTitle("World Mutation Incoming"),
                    class_2561.method_43470("Starting in " + MutationConstants.COUNTDOWN_SOUND_START_SECONDS + " seconds"));
            ServerEffects.broadcastSound(server, ModRegistries.MUTATION_WARNING);
        }
        // One countdown sound per whole second inside the window, the first on the warning tick
        // itself: with a 100-tick window, at 100, 80, 60, 40 and 20.
        if (ticksUntilNext > 0 && ticksUntilNext <= warningTicks && ticksUntilNext % 20 == 0) {
            ServerEffects.broadcastSound(server, ModRegistries.MUTATION_COUNTDOWN);
        }
        // Decrements after the checks, so a count of 100 returns true on the 100th call, going
        // from 1 to 0; a count already at or below 0 also returns true.
        return --ticksUntilNext <= 0;
    }

    /**
     * Sets the mutation, elapsed count and a fresh context together; used for new picks at elapsed
     * 0 and for resuming a saved mutation mid-run, where onStart is not called again.
     */
    private static void begin(MinecraftServer server, Mutation mutation, int elapsed) {
        active = mutation;
        elapsedTicks = elapsed;
        context = new MutationContext(server, server.method_30002(), RANDOM, mutation.difficulty());
    }

    /**
     * Starts from no active mutation and a full interval, then takes both from this world's state
     * file if there is one. A saved id missing from the registry activates nothing but keeps the
     * saved countdown.
     */
    private static void resume(MinecraftServer server) {
        active = null;
        ticksUntilNext = ConfigManager.get().intervalTicks;
        Path path = statePath(server);
        if (!Files.exists(path)) {
            return;
        }
        try {
            State state = GSON.fromJson(Files.readString(path), State.class);
            ticksUntilNext = state.ticksUntilNext();
            if (state.active() != null) {
                MutationRegistry.get(class_2960.method_60654(state.active()))
                        .ifPresent(mutation -> begin(server, mutation, state.elapsedTicks()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Stores the active id, or null when idle, which Gson omits by default, along with the elapsed
     * count and countdown so resume can continue mid-mutation.
     */
    private static void save(MinecraftServer server) {
        State state = new State(active == null ? null : active.id().toString(), elapsedTicks, ticksUntilNext);
        try {
            Files.writeString(statePath(server), GSON.toJson(state));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Resolved under a directory the server provides, so a server for a different world does not
     * see this state, as the resume test shows.
     */
    private static Path statePath(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(MutationConstants.STATE_FILE);
    }

    private record State(String active, int elapsedTicks, int ticksUntilNext) {
    }
}
