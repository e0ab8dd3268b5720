// Stand-in for Minecraft's Blocks; not the game's code.
package net.minecraft;

/**
 * Each block here is a plain named block with no properties or behaviour, unlike the game's.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10036 = new class_2248("fire");
    public static final class_2248 field_10382 = new class_2248("water");
    public static final class_2248 field_10295 = new class_2248("ice");
    public static final class_2248 field_10219 = new class_2248("grass_block");
    public static final class_2248 field_10431 = new class_2248("oak_log");
    public static final class_2248 field_10503 = new class_2248("oak_leaves");
    public static final class_2248 field_10442 = new class_2248("diamond_ore");
    public static final class_2248 field_10013 = new class_2248("emerald_ore");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_28888 = new class_2248("deepslate");
}
