package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class VoidseersBladeItem extends class_1829 {
    public VoidseersBladeItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Projectiles, sound and cooldown are server-side only; the client just reports success.
        if (!world.field_9236) {
            int splitShotLevel = class_1890.method_8225(Jackies_weaponry_mod.SPLITSHOT, itemStack);
            // Each Split Shot level adds two projectiles: levels 1 to 3 give 2, 4 or 6.
            int projectileCount = splitShotLevel * 2;
            if (projectileCount == 0) {
                projectileCount = 1; // Default to a single projectile if Split Shot is not enchanted
            }

            float pitchSpread = 2.0F; // Vertical spread
            float yawSpread = 10.0F;  // Horizontal spread

            for (int i = 0; i < projectileCount; ++i) {
                // Create a projectile using the custom void projectile entity
                class_1665 projectile = createVoidProjectile(world, user);

                // Add random variations to the projectile's direction
                float pitch = user.method_36455() + (world.field_9229.method_43057() - 0.5F) * pitchSpread;
                float yaw = user.method_36454() + (world.field_9229.method_43057() - 0.5F) * yawSpread;

                // Calculate the direction of the projectile based on player's facing direction
                float speed = 1.5F;
                class_243 velocity = getVelocityFromRotation(pitch, yaw, speed);
                // Divergence 1.0 adds a little vanilla inaccuracy on top of the manual spread.
                projectile.method_7485(velocity.field_1352, velocity.field_1351, velocity.field_1350, speed, 1.0F);

                world.method_8649(projectile);
            }

            // Play a sound effect when the projectile is fired
            world.method_43129(null, user, class_3417.field_14757, class_3419.field_15248, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

            // Add a cooldown to the item to prevent rapid firing
            user.method_7357().method_7906(this, 20); // 20 ticks cooldown
        }

        return class_1271.method_22427(itemStack);
    }

    private class_1665 createVoidProjectile(class_1937 world, class_1309 user) {
        return new VoidProjectileEntity(world, user);
    }

    private class_243 getVelocityFromRotation(float pitch, float yaw, float speed) {
        // Degrees to radians via 0.017453292; this gives the look vector, so yaw 0 with pitch 0
        // points toward +z.
        float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        float y = -class_3532.method_15374(pitch * 0.017453292F);
        float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        // Normalising before scaling keeps the speed at 1.5 whatever the rounding.
        return new class_243(x, y, z).method_1029().method_1021(speed);
    }
}
