// Stand-in for Minecraft's CropBlock; not the game's code.
package net.minecraft;

public class class_2302 extends class_2248 {
    public class_2302(String name) {
        super(name);
    }

    public boolean method_9825(class_2680 state) {
        return state.age() >= method_9827();
    }

    public class_2680 method_9828(int age) {
        // Ages above seven pass here; the game rejects them.
        return new class_2680(this, age);
    }

    public int method_9827() {
        return 7;
    }
}
