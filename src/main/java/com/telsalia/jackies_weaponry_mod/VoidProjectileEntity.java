/*
 * A projectile fired by VoidseersBladeItem, owned by the shooter. Each tick it shows a particle at
 * its position on the client side and removes itself once older than 40 ticks.
 */
package com.telsalia.jackies_weaponry_mod;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

public class VoidProjectileEntity extends class_1665 {
    public VoidProjectileEntity(class_1937 world, class_1309 owner) {
        super(class_1299.field_6122, owner, world);
        this.method_5875(true);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = this.method_37908();
        // Only the client world adds the particle, with zero velocity, so it marks the path where
        // the projectile was.
        if (world.field_9236) {
            world.method_8406(class_2398.field_11214, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
        }

        // Despawn after 40 ticks
        if (this.field_6012 > 40) {
            this.method_31472();
        }
    }

    @Override
    protected class_1799 method_7445() {
        // Returns the shared empty stack rather than any item.
        return class_1799.field_8037;
    }
}
