// Stand-in for Minecraft's Entity; not the game's code.
package net.minecraft;

public class class_1297 {
    public final String type;
    public final class_1937 world;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    /**
     * Velocity is only stored here; nothing moves the entity by it, whereas the game applies it
     * each tick.
     */
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean noGravity;
    public boolean field_6037;
    public boolean removed;
    public class_2561 customName;
    public boolean customNameVisible;

    public class_1297(String type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_238 method_5829() {
        // Every entity gets a 0.6 by 1.8 box here, where the game sizes it by entity type.
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return class_2338.floor(x, y, z);
    }

    public int method_31477() {
        return method_24515().x();
    }

    public int method_31478() {
        return method_24515().y();
    }

    public int method_31479() {
        return method_24515().z();
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1019(new class_243(dx, dy, dz));
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }
}
