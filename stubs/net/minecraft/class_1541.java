// Stand-in for Minecraft's TntEntity; not the game's code.
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;

    public class_1541(class_1937 world) {
        super("tnt", world);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }
}
