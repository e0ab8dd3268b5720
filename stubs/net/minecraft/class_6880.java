// Stand-in for Minecraft's RegistryEntry; not the game's code.
package net.minecraft;

public record class_6880<T>(T value) {
}
