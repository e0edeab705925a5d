/*
 * Restricts an enchantment to VoidseersBladeItem with levels 1 to 3. VoidseersBladeItem reads the
 * level to fire two projectiles per level.
 */
package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SplitShotEnchantment extends class_1887 {
    public SplitShotEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 10, level 2 gives 30, level 3 gives 50.
        return 10 + (level - 1) * 20;
    }

    @Override
    public int method_20742(int level) {
        // Adds 50 to the base class's value for the level, not to the formula above.
        return super.method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof VoidseersBladeItem;
    }
}
