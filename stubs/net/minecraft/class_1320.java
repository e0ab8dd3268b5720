// Stand-in for Minecraft's EntityAttribute; not the game's code.
package net.minecraft;

public record class_1320(double fallback) {
}
