/*
 * End-to-end tests that boot the mod through its main entrypoints and drive the mutation cycle by
 * firing server start, tick and stopping events on a test server with one player. They check the
 * messages that player records and the scale attribute. Each test begins with no saved state, a
 * 100-tick interval and a whitelist holding only giant_player, so every pick is that mutation.
 */
package com.ixvara.mutationcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvara.mutationcraft.config.ConfigManager;
import com.ixvara.mutationcraft.mutation.Mutation;
import com.ixvara.mutationcraft.mutation.MutationDifficulty;
import com.ixvara.mutationcraft.registry.ModRegistries;
import com.ixvara.mutationcraft.registry.MutationRegistry;
import com.ixvara.mutationcraft.ui.HUDManager;
import com.ixvara.mutationcraft.util.MutationConstants;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MutationCraftTest {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();
    /**
     * The entry the player log records for the incoming-mutation title.
     */
    private static final String WARNING = "title: World Mutation Incoming";
    /**
     * Where the default test server keeps mutation state; deleted before each test.
     */
    private static final Path STATE = Path.of("world", MutationConstants.STATE_FILE);

    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = server.addPlayer("Alex", 0.5, 0.5);

    @BeforeAll
    static void loadMod() throws IOException {
        Files.deleteIfExists(CONFIG_DIR.resolve(MutationConstants.CONFIG_FILE));
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @BeforeEach
    void interval() throws IOException {
        Files.deleteIfExists(STATE);
        ConfigManager.get().intervalTicks = 100;
        ConfigManager.get().whitelistMutations = List.of("mutationcraft:giant_player");
    }

    /**
     * Fires the end-of-tick event directly, one MutationManager tick per iteration.
     */
    private static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    /**
     * Counts exact matches among the messages the player recorded.
     */
    private long count(String line) {
        return player.seen.stream().filter(line::equals).count();
    }

    /**
     * Value of the attribute the giant and tiny player mutations change.
     */
    private double scale() {
        return player.method_5996(class_5134.field_47760).value();
    }

    @Test
    void loadsFromFabricModJson() {
        assertEquals(ModRegistries.MUTATION_WARNING, class_7923.field_41172.method_10223(MutationConstants.id("mutation_warning")));
        assertEquals(ModRegistries.MUTATION_COUNTDOWN, class_7923.field_41172.method_10223(MutationConstants.id("mutation_countdown")));
        assertEquals(ModRegistries.MUTATION_START, class_7923.field_41172.method_10223(MutationConstants.id("mutation_start")));
        assertEquals(25, MutationRegistry.size());
        assertTrue(Files.exists(CONFIG_DIR.resolve(MutationConstants.CONFIG_FILE)));
    }

    @Test
    void runsOneWholeCycle() {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        // 99 ticks take the countdown from 100 to 1: the warning and the first second-sound fire
        // at 100, the other four at 80, 60, 40 and 20, and nothing has started yet.
        tick(server, 99);
        assertEquals(1, count(WARNING));
        assertEquals(1, count("sound: mutationcraft:mutation_warning"));
        assertEquals(5, count("sound: mutationcraft:mutation_countdown"));
        assertFalse(player.seen.contains("title: Giant Player"));

        // The 100th tick takes the count to 0, starts giant_player, runs onTick for elapsed 0 and
        // syncs 6000 ticks left, shown as 300s.
        tick(server, 1);
        assertTrue(player.seen.containsAll(List.of("title: Giant Player", "subtitle: Players tower over the world.", "sound: mutationcraft:mutation_start")));
        assertEquals("action bar: [!] WORLD MUTATION | Giant Player | 300s | HARD", player.seen.get(player.seen.size() - 1));
        assertEquals(1.75, scale(), 1e-9);
        // Elapsed is now 21 and the newest action bar reads 299s.
        tick(server, 20);
        assertEquals("action bar: [!] WORLD MUTATION | Giant Player | 299s | HARD", player.seen.get(player.seen.size() - 1));

        // 5978 more ticks reach elapsed 5999, still within the 6000-tick duration, so the scale
        // stays 1.75.
        tick(server, 5978);
        assertEquals(1.75, scale(), 1e-9);
        // This tick runs onTick for elapsed 5999, reaches 6000 and calls onEnd, restoring scale
        // 1.0.
        tick(server, 1);
        assertEquals(1.0, scale(), 1e-9);
        // With no mutation active, the next tick counts down from 100 again and repeats the
        // warning.
        tick(server, 1);
        assertEquals(2, count(WARNING));
    }

    @Test
    void aWhitelistOfAnUnknownIdStartsNothing() {
        ConfigManager.get().whitelistMutations = List.of("mutationcraft:unknown");
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        tick(server, 101);
        assertEquals(0, count("sound: mutationcraft:mutation_start"));
        assertEquals(2, count(WARNING));
    }

    @Test
    void savesOnStopAndResumesOnStart() throws IOException {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        // The mutation starts on tick 100 and runs onTick for elapsed 0 to 50, leaving
        // elapsedTicks 51 and the countdown at its reset value of 100, as the saved JSON shows.
        tick(server, 150);
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        assertEquals("{\"active\":\"mutationcraft:giant_player\",\"elapsedTicks\":51,\"ticksUntilNext\":100}", Files.readString(STATE));

        // A server on another directory finds no state file, so the first thing Sam sees is the
        // countdown warning.
        MinecraftServer otherWorld = new MinecraftServer(Path.of("other"));
        class_3222 sam = otherWorld.addPlayer("Sam", 0.5, 0.5);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(otherWorld);
        tick(otherWorld, 10);
        assertEquals(WARNING, sam.seen.get(0));

        // A new default server reads the saved state and resumes giant_player at elapsed 51
        // without onStart. Steve therefore gets no title, and his scale stays 1.0; over the ten
        // ticks the only message is one action bar at 297s.
        MinecraftServer next = new MinecraftServer();
        class_3222 steve = next.addPlayer("Steve", 0.5, 0.5);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(next);
        tick(next, 10);
        assertEquals(List.of("action bar: [!] WORLD MUTATION | Giant Player | 297s | HARD"), steve.seen);
        assertEquals(1.0, steve.method_5996(class_5134.field_47760).value(), 1e-9);

        // Resume keeps the saved countdown of 100 but finds no mutation for the id, so the first
        // tick is the countdown's warning title, subtitle, warning sound and first second-sound.
        Files.writeString(STATE, "{\"active\":\"mutationcraft:unknown\",\"elapsedTicks\":50,\"ticksUntilNext\":100}");
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        // Cleared after start so only this tick's messages are compared.
        player.seen.clear();
        tick(server, 1);
        assertEquals(List.of(WARNING, "subtitle: Starting in 5 seconds", "sound: mutationcraft:mutation_warning", "sound: mutationcraft:mutation_countdown"), player.seen);
    }

    @Test
    void hudShowsNameSecondsLeftAndDifficulty() {
        Mutation mutation = MutationRegistry.get(MutationConstants.id("tnt_rain")).orElseThrow();
        HUDManager.sendHud(player, mutation, 59, MutationDifficulty.IMPOSSIBLE);
        assertEquals(List.of("action bar: [!] WORLD MUTATION | TNT Rain | 2s | IMPOSSIBLE"), player.seen);
        assertEquals("TNT Rain | 0s | IMPOSSIBLE", HUDManager.info(mutation, -5, MutationDifficulty.IMPOSSIBLE).toString());
    }
}
