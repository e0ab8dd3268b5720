// Stand-in for Minecraft's World; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_243> explosions = new ArrayList<>();
    private final class_2784 border = new class_2784();

    // Flat ground: grass block at y 63, stone down to the bottom, air above.
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        if (pos.y() == 63) {
            return class_2246.field_10219.method_9564();
        }
        return (pos.y() < 63 && pos.y() >= method_31607() ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Always true here; the game returns false for out-of-world or unchanged blocks.
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Matches by the entity's position only; the game tests the entity's bounding box against
        // the box.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.x, entity.y, entity.z)).filter(predicate).toList();
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 source) {
        // Only records the center; the game breaks blocks and hurts entities.
        explosions.add(new class_243(x, y, z));
    }

    public int method_31607() {
        return -64;
    }

    public class_2784 method_8621() {
        return border;
    }

    // The first non-air block along the ray, else the block at its end.
    public class_3965 method_17742(class_3959 context) {
        class_243 step = context.end().method_1019(context.start().method_1021(-1)).method_1021(0.01);
        class_243 at = context.start();
        class_2338 pos = class_2338.floor(at.field_1352, at.field_1351, at.field_1350);
        for (int i = 0; i < 100 && method_8320(pos).method_26215(); i++) {
            at = at.method_1019(step);
            pos = class_2338.floor(at.field_1352, at.field_1351, at.field_1350);
        }
        return new class_3965(pos);
    }

    public enum class_7867 {
        field_40890
    }
}
