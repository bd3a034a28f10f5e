package calbetro.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import calbetro.StormcallerHammer;

public class StormcallerHammerEntity extends class_1676 implements class_3856 {
    public StormcallerHammerEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    public StormcallerHammerEntity(class_1937 world, class_1309 owner) {
        super(StormcallerHammer.CALBETRO_ENTITY_TYPE, world);
        this.method_7432(owner);
        // The hammer starts 0.1 below the owner's method_23320 height, e.g. 65.62 becomes 65.52.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public StormcallerHammerEntity(class_1937 world, double x, double y, double z) {
        super(StormcallerHammer.CALBETRO_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // No extra data to track for Stormcaller Hammer
    }

    // Define the item representation of the thrown hammer
    @Override
    public class_1799 method_7495() {
        // Each call returns a new one-hammer stack, so the dropped copy shares nothing with the
        // entity.
        return new class_1799(StormcallerHammer.CALBETRO_ITEM);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Basic collision detection (you might want more robust logic)
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        // Only a real hit is handed on. A field_1333 result leaves the hammer flying this tick.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
        }
        // Vertical speed drops by 0.04 each tick, so an upward 0.3 becomes 0.26. The position
        // below moves by the already reduced velocity.
        this.method_18799(this.method_18798().method_1031(0, -0.04, 0)); // Apply a bit of gravity for a more "hammer-like" arc
        this.method_5814(this.method_23317() + this.method_18798().field_1352, this.method_23318() + this.method_18798().field_1351, this.method_23321() + this.method_18798().field_1350);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Entity and block hits go to separate handlers; any other result type is ignored.
        if (hitResult instanceof class_3966) {
            this.method_7454((class_3966) hitResult);
        } else if (hitResult instanceof class_3965) {
            this.method_24920((class_3965) hitResult);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // All hit effects, the drop and removal happen only when field_9236 is false.
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // Base damage for a hammer
                float damage = 8.0f;

                // You can add more damage or effects here for the Stormcaller Hammer
                class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
                target.method_64397( (class_3218) this.method_37908(), damageSource, damage);

                // For more immersive vanilla lightning:
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // Get the target's position
                    class_2338 targetPos = target.method_24515();

                    // Creation may return null, so the lightning is only added when one was made.
                    class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, targetPos, class_3730.field_16461, false, false);
                    if (lightning != null) {
                        serverWorld.method_8649(lightning);
                    }

                    // Optional: Add a sound effect for the thunder/zap
                    serverWorld.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                    // Optional: Add some particles
                    serverWorld.method_65096(class_2398.field_29644, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 0.5, 1.0, 0.5, 0.1);
                }
            }
            // Drop the hammer so it can be picked up again
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // The drop comes before method_31472 so the stack is spawned while the hammer
                // still exists.
                this.method_5775(serverWorld, this.method_7495());
            }
            this.method_31472(); // Remove the hammer from the world
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().field_9236) {
            // Strike lightning at the impact point
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Lightning, sound and particles use the struck block's position, not the hammer's
                // own.
                class_2338 impactPos = blockHitResult.method_17777();
                class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, impactPos, class_3730.field_16461, false, false);
                if (lightning != null) {
                    serverWorld.method_8649(lightning);
                }
                serverWorld.method_43128(null, impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260(), class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);
                // Block hits use 15 particles in a smaller spread than the 20 used for entity
                // hits.
                serverWorld.method_65096(class_2398.field_29644, impactPos.method_10263(), impactPos.method_10264() + 1.0, impactPos.method_10260(), 15, 0.3, 0.5, 0.3, 0.1);
            }
            // Drop the hammer on block hit to allow retrieval.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                this.method_5775(serverWorld, this.method_7495());
            }
            this.method_31472(); // Remove the hammer from the world after interaction
        }
    }
}
