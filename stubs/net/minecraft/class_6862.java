// Stand-in for Minecraft's TagKey; not the game's code.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> values) {
}
