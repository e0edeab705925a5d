/*
 * Restricts an enchantment to ScytheItem with a single level. When its holder damages a living
 * target, each status effect on the holder is recreated on the target with the same type, duration
 * and amplifier, then removed from the holder. Non-living targets leave the holder's effects in
 * place.
 */
package com.telsalia.jackies_weaponry_mod;

import java.util.ArrayList;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class EffectiveSappingEnchantment extends class_1887 {
    public EffectiveSappingEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 20;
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
        // Any other item is rejected, including other swords.
        return stack.method_7909() instanceof ScytheItem;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (target instanceof class_1309) {
            // Iterate over a copy, since effects are removed from the user while transferring
            new ArrayList<>(user.method_6026()).forEach(effect -> {
                ((class_1309) target).method_6092(new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578(), false, true));
                // The holder loses the effect by its type only after the target has received its
                // copy.
                user.method_6016(effect.method_5579());
            });
        }
    }
}
