/*
 * Intercepts the start of class_1835's method_7836 and reads the VOID_TIDE level of the stack in
 * the used hand. When that level is positive, VoidTideEnchantment.onUse gets the user, the stack
 * and the level. The original body is then skipped in favour of a result built from the same
 * stack. With a level of 0, the original method runs unchanged.
 */
package com.telsalia.jackies_weaponry_mod.mixin;

import com.telsalia.jackies_weaponry_mod.Jackies_weaponry_mod;
import com.telsalia.jackies_weaponry_mod.VoidTideEnchantment;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1835.class)
public class TridentItemMixin {
    
    /**
     * cancellable = true lets setReturnValue below end the call early; without it, Mixin throws
     * when setReturnValue is called.
     */
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        int voidTideLevel = class_1890.method_8225(Jackies_weaponry_mod.VOID_TIDE, stack);
        
        // If Void Tide enchantment is present, handle it
        if (voidTideLevel > 0) {
            VoidTideEnchantment.onUse(user, stack, voidTideLevel);
            // Setting the return value cancels the call, so the original method_7836 body never
            // runs for an enchanted stack. The result wraps the same stack that onUse received.
            cir.setReturnValue(class_1271.method_22427(stack));
        }
    }
}
