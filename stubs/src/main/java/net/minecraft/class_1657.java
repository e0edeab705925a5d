// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /**
     * Sends the abilities to the client, which here is the console.
     */
    public void method_7355() {
        System.out.println("  [to client] abilities: allowFlying=" + abilities.field_7478 + " flying=" + abilities.field_7479 + " flySpeed=" + abilities.method_7252());
    }

    /**
     * The game's attack: a living target takes the main-hand damage and the item's postHit, then
     * each main-hand enchantment's onTargetDamaged runs.
     */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        if (target instanceof class_1309 living) {
            // Damage is 1 plus sword damage, unlike the game, which uses the attack-damage
            // attribute.
            living.method_5643(new class_1282(), 1 + (stack.method_7909() instanceof class_1829 sword ? sword.method_8020() : 0));
            if (!stack.method_7960()) {
                stack.method_7909().method_7873(stack, living, this);
            }
        }
        class_1890.method_8222(stack).forEach((enchantment, level) -> enchantment.method_8189(this, target, level));
    }
}
