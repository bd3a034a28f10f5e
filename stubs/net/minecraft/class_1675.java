// Stand-in for Minecraft's ProjectileUtil (intermediary class_1675): the collision along a velocity.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    private static final double STEP = 0.05;

    private class_1675() {
    }

    /**
     * Walks from the entity's position to position plus velocity: the first point inside the box of
     * an entity that the predicate accepts gives an entity hit, the first inside a solid block a
     * block hit.
     */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_37908();
        class_243 v = entity.method_18798();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350) / STEP));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            double x = entity.method_23317() + v.field_1352 * t;
            double y = entity.method_23318() + v.field_1351 * t;
            double z = entity.method_23321() + v.field_1350 * t;
            for (class_1297 other : world.getEntities()) {
                if (other != entity && predicate.test(other) && inside(other, x, y, z)) {
                    return new class_3966(other);
                }
            }
            class_2338 pos = class_2338.ofFloored(x, y, z);
            if (world instanceof class_3218 serverWorld && serverWorld.isSolid(pos)) {
                return new class_3965(pos);
            }
        }
        return new class_239(class_239.class_240.field_1333);
    }

    private static boolean inside(class_1297 other, double x, double y, double z) {
        double half = other.type.dimensions.width() / 2;
        return Math.abs(x - other.method_23317()) <= half && Math.abs(z - other.method_23321()) <= half
                && y >= other.method_23318() && y <= other.method_23318() + other.type.dimensions.height();
    }
}
