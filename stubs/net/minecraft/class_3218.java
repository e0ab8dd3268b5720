// Stand-in for Minecraft's ServerWorld; not the game's code.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public long timeOfDay;
    public boolean raining;
    public boolean thundering;

    public List<class_3222> method_18456() {
        return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        // Durations ignored, unlike the game.
        this.raining = raining;
        this.thundering = thundering;
    }

    // Heard by the players within 16 blocks times the volume.
    public void method_8396(class_3222 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Below volume one this range shrinks; the game's stays 16 blocks.
        class_238 range = new class_238(pos.x(), pos.y(), pos.z(), pos.x(), pos.y(), pos.z()).method_1014(16 * volume);
        for (class_3222 player : method_8390(class_3222.class, range, player -> player != except)) {
            player.show("sound: " + sound.id());
        }
    }
}
