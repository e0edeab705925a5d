/*
 * Keeps one item in the player's equipment slot named by BACK_SLOT; equipToBack writes there only
 * after isBackSlotEmpty finds the slot empty, and getBackSlotItem reads it back.
 */
package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class BackSlotFeature {
    private static final class_1304 BACK_SLOT = class_1304.field_6174;

    public static void equipToBack(class_1657 player, class_1799 stack) {
        // An occupied slot makes the call do nothing, and the caller gets no sign the stack was
        // not placed.
        if (isBackSlotEmpty(player)) {
            // The chest slot stands in for the back slot
            player.method_5673(BACK_SLOT, stack);
        }
    }

    public static boolean isBackSlotEmpty(class_1657 player) {
        return player.method_6118(BACK_SLOT).method_7960();
    }

    public static class_1799 getBackSlotItem(class_1657 player) {
        return player.method_6118(BACK_SLOT);
    }
}
