/*
 * Holds a single item stack in one field and exposes it as an inventory with exactly one slot,
 * index 0. Reads of any other index return the shared empty stack, and writes or removals there
 * are ignored. Every change calls method_5431, which stores nothing.
 */
package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class BackSlotInventory implements class_1263 {
    /**
     * Starts as the shared empty stack, never null, so the emptiness checks can call into it
     * directly.
     */
    private class_1799 stack = class_1799.field_8037;

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public boolean method_5442() {
        return stack.method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot == 0 ? stack : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (slot == 0) {
            // Takes up to amount items off the held stack and returns them; the held stack keeps
            // the rest.
            class_1799 result = stack.method_7971(amount);
            // A split that drains the stack leaves an empty object behind, so it is swapped for
            // the shared empty constant.
            if (stack.method_7960()) {
                stack = class_1799.field_8037;
            }
            method_5431();
            return result;
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        if (slot == 0) {
            // The whole held stack is handed out and the slot is emptied.
            class_1799 result = stack;
            stack = class_1799.field_8037;
            method_5431();
            return result;
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot == 0) {
            this.stack = stack;
            method_5431();
        }
    }

    @Override
    public void method_5431() {
        // Nothing to persist
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        // Clearing drops the stack without calling method_5431.
        stack = class_1799.field_8037;
    }
}
