// Stand-in for Minecraft's BlockState; not the game's code.
package net.minecraft;

public record class_2680(class_2248 block, int age) {
    public boolean method_26215() {
        // Game air also includes cave and void air.
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.values().contains(block);
    }

    public class_2248 method_26204() {
        return block;
    }
}
