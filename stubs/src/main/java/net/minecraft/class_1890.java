// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return method_8222(stack).getOrDefault(enchantment, 0);
    }

    /**
     * This returns the stack's live map, but Minecraft returns a new map.
     */
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return stack.enchantments;
    }
}
