// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2398> particles = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean isClient, long seed, MinecraftServer server) {
        field_9236 = isClient;
        field_9229 = new class_5819(seed);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * One game tick: every entity ticks, then the removed ones leave the world.
     */
    public void tick() {
        new ArrayList<>(entities).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }

    public void method_8406(class_2398 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        if (field_9236) {
            particles.add(particle);
        }
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        // Records every call, ignoring the excepted player and position, unlike the game.
        sounds.add(sound);
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
