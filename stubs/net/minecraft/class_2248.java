// Stand-in for Minecraft's Block; not the game's code.
package net.minecraft;

public class class_2248 {
    public final String name;

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 method_9564() {
        return new class_2680(this, 0);
    }
}
