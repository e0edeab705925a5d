/*
 * Hooks the start of class_1309's method_5643. When the entity it runs on holds a main-hand stack
 * with COLLECT, the amount argument and that stack are passed to CollectEnchantment.trackDamage.
 * The original method then continues in every case.
 */
package com.telsalia.jackies_weaponry_mod.mixin;

import com.telsalia.jackies_weaponry_mod.CollectEnchantment;
import com.telsalia.jackies_weaponry_mod.Jackies_weaponry_mod;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    
    /**
     * This runs at HEAD and is not cancellable, so it sees the raw amount before the original body
     * runs, even if that body later rejects the call.
     */
    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Casting through Object lets the mixin reach the entity it is merged into.
        class_1309 entity = (class_1309) (Object) this;
        class_1799 mainHand = entity.method_6047();
        
        // Check if Collect enchantment is present and track damage
        if (class_1890.method_8225(Jackies_weaponry_mod.COLLECT, mainHand) > 0) {
            CollectEnchantment.trackDamage(mainHand, amount);
        }
    }
}
