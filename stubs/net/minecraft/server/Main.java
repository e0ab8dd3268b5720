// Stand-in for the dedicated server's start under Fabric; not the game's code.
package net.minecraft.server;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3218;

// Loads the mod, runs a flat overworld with two players for the given number of ticks, then sums up the world.
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer();
        server.addPlayer("Alex", -10, 0);
        server.addPlayer("Steve", 10, 0);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        class_3218 world = server.method_30002();
        System.out.println("World: entities " + count(world.entities.stream().map(entity -> entity.type))
                + ", blocks set " + count(world.blocks.values().stream().map(state -> state.method_26204().name)));
    }

    private static Map<String, Long> count(Stream<String> names) {
        return names.collect(Collectors.groupingBy(name -> name, TreeMap::new, Collectors.counting()));
    }
}
