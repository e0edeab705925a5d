/*
 * Restricts an enchantment to VoidseersBladeItem and keeps a hit counter and damage total in the
 * stack's NBT. Each trackDamage call adds one hit and its damage; on the fifth hit the total moves
 * to ReleaseDamage and both counters restart. getAndClearReleaseDamage reads that value and zeroes
 * it, so it is handed out once.
 */
package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2487;

public class CollectEnchantment extends class_1887 {
    public CollectEnchantment() {
        super(class_1887.class_1888.field_9091,
                class_1886.field_9074,
                new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Returns the same value for every level, as does method_20742; method_8183 caps the level
        // at 1.
        return 25;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof VoidseersBladeItem;
    }

    public static void trackDamage(class_1799 stack, float amount) {
        class_2487 nbt = stack.method_7948();
        // Missing keys read as 0, so a fresh stack starts counting from zero.
        int hits = nbt.method_10550("CollectHits");
        float storedDamage = nbt.method_10583("CollectDamage");

        hits += 1;
        storedDamage += amount;

        // Example: hits of 2, 3, 4, 1 and 5 damage; the fifth call reaches hits 5 and a total of
        // 15, so ReleaseDamage becomes 15.
        if (hits >= 5) {
            // Reset counters and store the collected damage for release
            nbt.method_10569("CollectHits", 0);
            nbt.method_10548("CollectDamage", 0);
            // Overwrites any ReleaseDamage not yet read, rather than adding to it.
            nbt.method_10548("ReleaseDamage", storedDamage);
        } else {
            nbt.method_10569("CollectHits", hits);
            nbt.method_10548("CollectDamage", storedDamage);
        }
    }

    public static float getAndClearReleaseDamage(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        float damage = nbt.method_10583("ReleaseDamage");
        nbt.method_10548("ReleaseDamage", 0);
        return damage;
    }
}
