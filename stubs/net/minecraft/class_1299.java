// Stand-in for Minecraft's EntityType; not the game's code.
package net.minecraft;

import java.util.function.Function;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new);
    public static final class_1299<class_1613> field_6137 = new class_1299<>(class_1613::new);
    public static final class_1299<class_1541> field_6063 = new class_1299<>(class_1541::new);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final Function<class_1937, T> factory;

    private class_1299(Function<class_1937, T> factory) {
        this.factory = factory;
    }

    /**
     * The game's create can return null for a disabled type; this factory never does.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(world);
    }
}
