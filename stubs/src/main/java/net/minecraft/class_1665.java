// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    protected class_1665(class_1299 type, class_1309 owner, class_1937 world) {
        super(world);
        method_33574(owner.method_19538());
    }

    /**
     * Velocity along the direction at the given speed, spread by a little noise per divergence.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_5819 random = method_37908().field_9229;
        class_243 noise = new class_243(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).method_1021(0.0075 * divergence);
        method_18799(new class_243(x, y, z).method_1029().method_1019(noise).method_1021(speed));
    }

    /**
     * This moves by velocity and falls 0.05 with no drag or hit checks, but Minecraft also tests
     * collisions and slows the arrow.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        method_33574(method_19538().method_1019(method_18798()));
        if (!method_5740()) {
            method_5762(0, -0.05, 0);
        }
    }

    protected abstract class_1799 method_7445();
}
