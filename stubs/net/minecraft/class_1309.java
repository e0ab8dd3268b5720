// Stand-in for Minecraft's LivingEntity; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    public float health = 20.0F;

    public class_1309(String type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6092(class_1293 effect) {
        // Overwrites any existing effect and never refuses, unlike the game's upgrade rules.
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, a -> new class_1324(a.fallback()));
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public void method_6033(float health) {
        // Unclamped here; the game keeps health within zero and max.
        this.health = health;
    }

    public void method_6025(float amount) {
        health = Math.min(health + amount, method_6063());
    }

    // Health Boost adds 4 a level.
    public float method_6063() {
        class_1293 boost = effects.get(class_1294.field_5914);
        return (float) method_5996(class_5134.field_23716).value() + (boost == null ? 0 : 4 * (boost.amplifier() + 1));
    }
}
