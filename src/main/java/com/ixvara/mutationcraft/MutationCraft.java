/*
 * Fabric main entry point: at initialization it registers the mod's registries and fills the
 * mutation registry. It then loads the config and hooks the mutation manager into server events,
 * and logs how many mutations were registered.
 */
package com.ixvara.mutationcraft;

import com.ixvara.mutationcraft.config.ConfigManager;
import com.ixvara.mutationcraft.mutation.MutationManager;
import com.ixvara.mutationcraft.registry.ModRegistries;
import com.ixvara.mutationcraft.registry.MutationRegistry;
import com.ixvara.mutationcraft.util.MutationConstants;

import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MutationCraft implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(MutationConstants.MOD_NAME);

    @Override
    public void onInitialize() {
        ModRegistries.register();
        MutationRegistry.bootstrap();
        ConfigManager.load();
        // Registered after the config load, so the tick and start handlers always find a config in
        // place.
        MutationManager.register();
        LOGGER.info("Registered {} mutations", MutationRegistry.size());
    }
}
