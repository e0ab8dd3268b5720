/*
 * Checks ConfigManager against the real config file. With no file, load writes pretty-printed
 * defaults and uses them. A partial file overrides only the fields it names.
 */
package com.ixvara.mutationcraft.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvara.mutationcraft.util.MutationConstants;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(MutationConstants.CONFIG_FILE);

    @Test
    void writesTheDefaultsWhenTheFileIsMissing() throws IOException {
        Files.deleteIfExists(FILE);
        ConfigManager.load();
        String written = Files.readString(FILE);
        // Pretty printing puts each field on its own line indented two spaces, which this
        // substring relies on.
        assertTrue(written.contains("\n  \"intervalTicks\": 6000,"), written);
        assertTrue(written.contains("\"enableBossMutations\": true"), written);
        assertEquals(MutationConstants.DEFAULT_INTERVAL_TICKS, ConfigManager.get().intervalTicks);
    }

    @Test
    void readsTheFileAndKeepsDefaultsForWhatItLeavesOut() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"intervalTicks\": 100, \"blacklistMutations\": [\"mutationcraft:tnt_rain\"], \"enableChaosMutations\": false}");
        // The file sets three fields; the asserts below show the others keep their defaults,
        // including the empty whitelist.
        ConfigManager.load();
        MutationConfig cfg = ConfigManager.get();
        assertEquals(100, cfg.intervalTicks);
        assertEquals(List.of("mutationcraft:tnt_rain"), cfg.blacklistMutations);
        assertFalse(cfg.enableChaosMutations);
        assertTrue(cfg.enableBossMutations);
        assertTrue(cfg.whitelistMutations.isEmpty());
        // Removed so later loads in other tests fall back to the defaults.
        Files.delete(FILE);
    }
}
