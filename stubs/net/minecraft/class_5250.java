// Stand-in for Minecraft's MutableText; not the game's code.
package net.minecraft;

public final class class_5250 implements class_2561 {
    private String string;

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Formatting is dropped here, unlike the game.
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        string += text;
        return this;
    }

    @Override
    public String toString() {
        return string;
    }
}
