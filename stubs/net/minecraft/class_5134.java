// Stand-in for Minecraft's EntityAttributes; not the game's code.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_47760 = new class_1320(1.0);
    public static final class_1320 field_23716 = new class_1320(20.0);
}
