// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): owner, aim and hit dispatch.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    /** Aims along pitch and yaw in degrees (yaw 0 faces +z, positive pitch looks down), times speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), r = Math.toRadians(pitch + roll), w = Math.toRadians(yaw);
        method_18799(new class_243(-Math.sin(w) * Math.cos(p) * speed, -Math.sin(r) * speed, Math.cos(w) * Math.cos(p) * speed));
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.ENTITY) {
            method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.BLOCK) {
            method_24920((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    /** A living entity that is not removed and is not the owner. */
    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && !entity.isRemoved() && entity != owner;
    }
}
