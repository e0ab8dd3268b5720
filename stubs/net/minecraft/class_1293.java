// Stand-in for Minecraft's StatusEffectInstance; not the game's code.
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
    /**
     * Ambient and visibility flags are dropped, unlike the game.
     */
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier);
    }
}
