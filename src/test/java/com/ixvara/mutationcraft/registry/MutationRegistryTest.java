/*
 * Tests MutationRegistry's selection rules against the default config: 25 mutations with distinct
 * ids, a whitelist narrowed by the blacklist, and the three category switches, with randomAllowed
 * returning empty when nothing is left to pick.
 */
package com.ixvara.mutationcraft.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvara.mutationcraft.config.ConfigManager;
import com.ixvara.mutationcraft.config.MutationConfig;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.util.MutationConstants;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MutationRegistryTest {
    @BeforeEach
    void defaults() throws IOException {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve(MutationConstants.CONFIG_FILE));
        ConfigManager.load();
        MutationRegistry.bootstrap();
    }

    /**
     * orElseThrow fails the test when nothing is allowed.
     */
    private static String pick(int seed) {
        return MutationRegistry.randomAllowed(new Random(seed)).orElseThrow().id().toString();
    }

    @Test
    void bootstrapHoldsTheTwentyFiveByDistinctIds() {
        MutationRegistry.bootstrap();
        assertEquals(25, MutationRegistry.size());
        // Each mutation is the one get returns for its id, so no two share an id.
        MutationRegistry.all().forEach(mutation -> assertEquals(mutation, MutationRegistry.get(mutation.id()).orElseThrow()));
    }

    @Test
    void whitelistAndBlacklistChooseTheIds() {
        MutationConfig cfg = ConfigManager.get();
        cfg.whitelistMutations = List.of("mutationcraft:tnt_rain", "mutationcraft:fire_rain");
        cfg.blacklistMutations = List.of("mutationcraft:tnt_rain");
        for (int seed = 0; seed < 20; seed++) {
            assertEquals("mutationcraft:fire_rain", pick(seed));
        }
        cfg.blacklistMutations = List.of("mutationcraft:tnt_rain", "mutationcraft:fire_rain");
        assertTrue(MutationRegistry.randomAllowed(new Random()).isEmpty());
    }

    @Test
    void categorySwitchesLeaveOutTheirCategory() {
        MutationConfig cfg = ConfigManager.get();
        // Each switched-off category is never picked across 200 seeds while the other two stay on.
        for (MutationCategory category : List.of(MutationCategory.BOSS, MutationCategory.WEATHER, MutationCategory.CHAOS)) {
            cfg.enableBossMutations = category != MutationCategory.BOSS;
            cfg.enableWeatherMutations = category != MutationCategory.WEATHER;
            cfg.enableChaosMutations = category != MutationCategory.CHAOS;
            for (int seed = 0; seed < 200; seed++) {
                assertNotEquals(category, MutationRegistry.randomAllowed(new Random(seed)).orElseThrow().category());
            }
        }
        // A whitelist naming only boss_event with bosses switched off gives empty, so the category
        // switch also applies to whitelisted ids.
        cfg.whitelistMutations = List.of("mutationcraft:boss_event");
        cfg.enableBossMutations = false;
        assertTrue(MutationRegistry.randomAllowed(new Random()).isEmpty());
    }
}
