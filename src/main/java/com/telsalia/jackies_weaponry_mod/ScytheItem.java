/*
 * A sword item with a skin variant held on the item object, shared by every stack of it.
 * getTextureLocation picks a texture path from that field, while the tooltip instead reads a
 * per-stack "SkinVariant" integer from NBT, so the two can disagree.
 */
package com.telsalia.jackies_weaponry_mod;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ScytheItem extends class_1829 {
    /**
     * Starts as DEFAULT; only setSkinVariant changes it.
     */
    private SkinVariant skinVariant = SkinVariant.DEFAULT;

    public ScytheItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    public void setSkinVariant(SkinVariant variant) {
        this.skinVariant = variant;
    }

    public SkinVariant getSkinVariant() {
        return skinVariant;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The base lines come first, so the variant line is appended after them.
        super.method_7851(stack, world, tooltip, context);
        // Stacks without any NBT give null here, hence the null check before reading the key.
        class_2487 nbt = stack.method_7969();
        // The NBT value matches SkinVariant.getValue; any value other than JACK's adds no line.
        if (nbt != null && nbt.method_10545("SkinVariant")) {
            int variant = nbt.method_10550("SkinVariant");
            if (variant == SkinVariant.JACK.getValue()) {
                tooltip.add(class_2561.method_43470("Jack's Variant"));
            }
        }
    }

    public class_2960 getTextureLocation() {
        // Example: JACK gives "textures/item/scythe_jack.png"; DEFAULT gives
        // "textures/item/scythe.png".
        return new class_2960(Jackies_weaponry_mod.MOD_ID, skinVariant == SkinVariant.JACK ? "textures/item/scythe_jack.png" : "textures/item/scythe.png");
    }
}
