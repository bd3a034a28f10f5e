// Stand-in for Minecraft's EntityType (intermediary class_1299) and its factory (class_1299.class_4049).
package net.minecraft;

import java.util.function.Consumer;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", "lightning_bolt")),
            class_1311.field_17715, class_1538::new, class_4048.method_18385(0, 0), 16, Integer.MAX_VALUE);

    final class_5321<class_1299<?>> key;
    final class_1311 spawnGroup;
    final class_4049<T> factory;
    final class_4048 dimensions;
    final int trackRange;
    final int updateRate;

    public class_1299(class_5321<class_1299<?>> key, class_1311 spawnGroup, class_4049<T> factory,
            class_4048 dimensions, int trackRange, int updateRate) {
        this.key = key;
        this.spawnGroup = spawnGroup;
        this.factory = factory;
        this.dimensions = dimensions;
        this.trackRange = trackRange;
        this.updateRate = updateRate;
    }

    /** Makes the entity through this type's factory, at the centre of the block. */
    public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason,
            boolean alignPosition, boolean invertY) {
        T entity = factory.create(this, world);
        if (entity == null) {
            return null;
        }
        // Ignores reason, alignPosition and invertY, so y is always the block's bottom; Minecraft
        // uses alignPosition to lift the entity onto the block's collision shape.
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        if (afterCreate != null) {
            afterCreate.accept(entity);
        }
        return entity;
    }

    @Override
    public String toString() {
        return key == null ? "entity" : key.method_29177().toString();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
