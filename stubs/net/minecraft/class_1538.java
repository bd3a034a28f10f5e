// Stand-in for Minecraft's LightningEntity (intermediary class_1538): a bolt that strikes what stands
// near it.
package net.minecraft;

import java.util.List;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** On its first tick, 5 damage to each other entity within 3 blocks on x and z, 3 below to 9 above. */
    @Override
    public void method_5773() {
        if (field_6012 == 0 && method_37908() instanceof class_3218 world) {
            for (class_1297 entity : List.copyOf(world.getEntities())) {
                double dy = entity.method_23318() - method_23318();
                if (entity != this && !entity.isRemoved() && Math.abs(entity.method_23317() - method_23317()) <= 3
                        && Math.abs(entity.method_23321() - method_23321()) <= 3 && dy >= -3 && dy <= 9) {
                    entity.method_64397(world, new class_1282("lightningBolt", this, null), 5);
                }
            }
        }
        super.method_5773();
    }
}
