/*
 * Holds one shared MutationConfig and loads it from a JSON file in the Fabric config directory,
 * writing pretty-printed defaults there when the file is absent. Callers reach the current object
 * through get, so a load replaces it for every later get call.
 */
package com.ixvara.mutationcraft.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvara.mutationcraft.util.MutationConstants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static MutationConfig config = new MutationConfig();

    private ConfigManager() {
    }

    public static MutationConfig get() {
        return config;
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(MutationConstants.CONFIG_FILE);
        try {
            if (Files.exists(path)) {
                // Gson fills only the fields present in the file; the rest keep the initializer
                // defaults from MutationConfig, which ConfigManagerTest checks.
                config = GSON.fromJson(Files.readString(path), MutationConfig.class);
                return;
            }
            config = new MutationConfig();
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            // Read or write failures surface unchecked from the caller, such as onInitialize.
            throw new UncheckedIOException(e);
        }
    }
}
