// Stand-in for Minecraft's MinecraftServer; not the game's code.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218();
    private final class_3324 playerManager = new class_3324();
    private final Path worldDir;

    // The world folder "world" in the working directory, as a dedicated server has it.
    public MinecraftServer() {
        this(Path.of("world"));
    }

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        try {
            Files.createDirectories(worldDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Path method_27050(class_5218 path) {
        return worldDir.resolve(path.relativePath());
    }

    public class_3222 addPlayer(String name, double x, double z) {
        class_3222 player = new class_3222(overworld, name);
        // Players start at height 64 on the given spot, not near the world spawn as in the game.
        player.method_5814(x, 64, z);
        overworld.method_8649(player);
        playerManager.method_14571().add(player);
        return player;
    }
}
