// Stand-in for Minecraft's Entity (intermediary class_1297): position, velocity, age and removal.
package net.minecraft;

/**
 * Keeps position, velocity, rotation, age and flags as plain fields; setting the position moves no
 * bounding box, unlike Minecraft's Entity.
 */
public abstract class class_1297 {
    final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float pitch, yaw;
    private boolean sneaking, removed;
    boolean invulnerable;
    public int field_6012;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.method_5693(new class_2945.class_9222());
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    /**
     * Only adds one to the age; Minecraft's tick also runs baseTick, which handles fire, water and
     * portals.
     */
    public void method_5773() {
        this.field_6012++;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public double method_23320() {
        return y + eyeHeight();
    }

    double eyeHeight() {
        return type.dimensions.height() * 0.85;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public class_1937 method_37908() { return world; }

    public class_8109 method_48923() { return new class_8109(); }

    /** An entity that is not living takes no damage. */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        return spawnStack(world, x, y, z, stack);
    }

    static class_1542 spawnStack(class_1937 world, double x, double y, double z, class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }

    public class_2561 method_5477() {
        return class_2561.of(String.valueOf(type));
    }

    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
