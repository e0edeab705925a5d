// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(long seed, MinecraftServer server) {
        super(false, seed, server);
    }

    /**
     * Sends the particles to the clients, which here is the list of particles.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        // Always 1; the game returns how many players were sent to.
        return 1;
    }
}
