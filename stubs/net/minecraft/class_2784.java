// Stand-in for Minecraft's WorldBorder; not the game's code.
package net.minecraft;

public class class_2784 {
    public class_265 method_17903() {
        double edge = 2.9999984E7;
        return new class_265(new class_238(-edge, Double.NEGATIVE_INFINITY, -edge, edge, Double.POSITIVE_INFINITY, edge));
    }
}
