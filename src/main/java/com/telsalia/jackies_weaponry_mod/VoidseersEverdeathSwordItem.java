package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VoidseersEverdeathSwordItem extends class_1829 {
    public VoidseersEverdeathSwordItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Ghost mode only affects server players hit by a player; other targets take a normal hit.
        if (target instanceof class_3222 && attacker instanceof class_1657) {
            class_3222 targetPlayer = (class_3222) target;
            class_1937 world = target.method_37908();

            // Spawn death particles
            spawnDeathEffects(world, target.method_19538());

            // Set player into ghost mode
            GhostPlayerManager.setGhostMode(targetPlayer, true);
            targetPlayer.method_43496(class_2561.method_43470("§5You have been condemned to eternal ghosthood!"));

            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15136, class_3419.field_15248, 1.0F, 0.5F);
        }
        // The base hit behaviour always runs, ghost or not.
        return super.method_7873(stack, target, attacker);
    }

    private void spawnDeathEffects(class_1937 world, class_243 pos) {
        // Spawn particles scattered around the position
        for (int i = 0; i < 20; i++) {
            // Each offset falls in [-0.5, 0.5), so particles stay within a one-block cube centred
            // on the target and drift up at 0.1. The server world sends them to the clients; with
            // a count of 0, the deltas times the speed are each one's velocity.
            double offsetX = world.field_9229.method_43058() - 0.5;
            double offsetY = world.field_9229.method_43058() - 0.5;
            double offsetZ = world.field_9229.method_43058() - 0.5;
            ((class_3218) world).method_14199(class_2398.field_23114, pos.field_1352 + offsetX, pos.field_1351 + offsetY, pos.field_1350 + offsetZ, 0, 0.0, 0.1, 0.0, 1.0);
        }
    }
}
