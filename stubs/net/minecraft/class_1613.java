// Stand-in for Minecraft's SkeletonEntity; not the game's code.
package net.minecraft;

public class class_1613 extends class_1308 {
    public class_1613(class_1937 world) {
        super("skeleton", world);
    }
}
