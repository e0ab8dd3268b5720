// Stand-in for Minecraft's EntityAttributeInstance; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {
    public final Map<class_2960, class_1322> modifiers = new HashMap<>();
    private double base;

    public class_1324(double base) {
        this.base = base;
    }

    public void method_6192(double base) {
        this.base = base;
    }

    public void method_6200(class_2960 id) {
        modifiers.remove(id);
    }

    public void method_26837(class_1322 modifier) {
        // A repeated id replaces the old modifier here; the game throws.
        modifiers.put(modifier.id(), modifier);
    }

    // Every modifier here multiplies the total.
    public double value() {
        // No clamp to the attribute's range here, unlike the game.
        double value = base;
        for (class_1322 modifier : modifiers.values()) {
            value *= 1 + modifier.amount();
        }
        return value;
    }
}
