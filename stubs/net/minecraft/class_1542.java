// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> ITEM =
            new class_1299<>(null, class_1311.field_17715, null, class_4048.method_18385(0.25f, 0.25f), 6, 20);

    private final class_1799 stack;
    private float health = 5;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(ITEM, world);
        this.stack = stack;
        method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Unless invulnerable, takes the amount off a health of 5, and burns away at 0. */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (invulnerable) {
            return false;
        }
        health -= amount;
        if (health <= 0) {
            method_31472();
        }
        return true;
    }

    public class_1799 getStack() { return stack; }
}
