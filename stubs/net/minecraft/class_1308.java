// Stand-in for Minecraft's MobEntity; not the game's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1308(String type, class_1937 world) {
        super(type, world);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
