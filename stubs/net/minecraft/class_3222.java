// Stand-in for Minecraft's ServerPlayerEntity; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1309 {
    public final String name;
    public final class_3244 field_13987 = new class_3244(this);
    public final List<String> seen = new ArrayList<>();

    public class_3222(class_3218 world, String name) {
        super("player", world);
        this.name = name;
    }

    // What the player sees or hears, printed as one line.
    public void show(String line) {
        seen.add(line);
        System.out.println("[" + name + "] " + line);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        show((overlay ? "action bar: " : "chat: ") + message);
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_243 method_33571() {
        // Eye height is fixed at standing 1.62; the game lowers it when sneaking or swimming.
        return new class_243(x, y + 1.62, z);
    }
}
