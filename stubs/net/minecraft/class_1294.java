// Stand-in for Minecraft's StatusEffects; not the game's code.
package net.minecraft;

/**
 * Each entry wraps a bare effect object with no id or behaviour, unlike the game's registered
 * effects.
 */
public final class class_1294 {
    public static final class_6880<class_1291> field_5904 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5913 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5906 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5925 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5919 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5910 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5914 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5905 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5909 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5924 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5918 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5903 = new class_6880<>(new class_1291());
    public static final class_6880<class_1291> field_5899 = new class_6880<>(new class_1291());
}
