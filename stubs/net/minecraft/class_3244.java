// Stand-in for Minecraft's ServerPlayNetworkHandler; not the game's code.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    // Title and subtitle are shown; title timings are not.
    public void method_14364(class_2596 packet) {
        if (!(packet instanceof class_5905)) {
            player.show(packet.toString());
        }
    }
}
