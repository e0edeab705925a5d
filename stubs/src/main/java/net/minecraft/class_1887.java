// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
    private final class_1886 target;

    /**
     * Rarity and slots are dropped here, but Minecraft's Enchantment keeps both.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.target = target;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return target.method_8177(stack.method_7909());
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public enum class_1888 { field_9088, field_9091 }
}
