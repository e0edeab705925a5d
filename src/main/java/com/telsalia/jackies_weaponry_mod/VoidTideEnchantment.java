package com.telsalia.jackies_weaponry_mod;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class VoidTideEnchantment extends class_1887 {
    private static final float HEALTH_COST_PER_LEVEL = 4.0f;
    private static final float LAUNCH_FORCE = 3.0f;

    public VoidTideEnchantment() {
        super(class_1887.class_1888.field_9091,
                class_1886.field_9073,
                new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 10 + level * 7;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }

    @Override
    public int method_8183() {
        return 3; // Max level set to 3
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Cannot combine with the enchantment referenced by class_1893.field_9104, on top of the
        // base rules.
        return super.method_8180(other) && other != class_1893.field_9104;
    }

    public static void onUse(class_1657 player, class_1799 stack, int level) {
        class_1324 healthAttribute = player.method_5996(class_5134.field_23716);
        if (healthAttribute == null) return;

        double originalMaxHealth = healthAttribute.method_6201();
        // Costs 4 max health per level, but never below 2. Example: 20 at level 3 gives 8.
        double newMaxHealth = Math.max(2, originalMaxHealth - (HEALTH_COST_PER_LEVEL * level)); // Max health never drops below 1 heart
        healthAttribute.method_6192(newMaxHealth);
        // Current health is clamped so it never exceeds the reduced maximum.
        if (player.method_6032() > newMaxHealth) {
            player.method_6033((float) newMaxHealth);
        }

        // Launch the player
        class_243 rotation = player.method_5720();
        // Force grows 20% per level: level 1 gives 3.6, level 3 gives 4.8.
        float force = LAUNCH_FORCE * (1 + level * 0.2F); // Scale the launch force by level
        player.method_5762(rotation.field_1352 * force, rotation.field_1351 * force, rotation.field_1350 * force);

        // Give the cost back after 1 second on the server thread, so uses within that second
        // never leave max health lowered; a client has no server and gets the value synced.
        if (player.method_5682() != null) {
            CompletableFuture.delayedExecutor(1L, TimeUnit.SECONDS, player.method_5682())
                    .execute(() -> healthAttribute.method_6192(healthAttribute.method_6201() + originalMaxHealth - newMaxHealth));
        }
    }
}
