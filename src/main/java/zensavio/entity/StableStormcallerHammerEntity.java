/*
 * A thrown hammer projectile that falls under its own gravity and strikes once. Each tick checks
 * for a collision, routes an entity hit or a block hit to its handler, then moves the entity by
 * its velocity. Both handlers act only on the server, where they spawn lightning, sound and
 * particles at the impact, drop a new hammer stack and discard the entity. A throw therefore ends
 * at its first collision, even when the struck entity is not living.
 */
package zensavio.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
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

import zensavio.StableStormcallerHammer;

public class StableStormcallerHammerEntity extends class_1676 implements class_3856 {

    public StableStormcallerHammerEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Used for a player throw: the thrower becomes owner, which the damage source later credits,
     * and the entity starts 0.1 below the thrower's eye height.
     */
    public StableStormcallerHammerEntity(class_1937 world, class_1309 thrower) {
        super(StableStormcallerHammer.ZENSAVIO_ENTITY_TYPE, world);
        this.method_7432(thrower);
        this.method_5814(thrower.method_23317(), thrower.method_23320() - 0.1, thrower.method_23321());
    }

    /**
     * Places the entity at an exact point with no owner, so any damage it deals names no attacker.
     */
    public StableStormcallerHammerEntity(class_1937 world, double x, double y, double z) {
        super(StableStormcallerHammer.ZENSAVIO_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Always reports a fresh single hammer stack, whatever was thrown.
     */
    @Override
    public class_1799 method_7495() {
        return new class_1799(StableStormcallerHammer.ZENSAVIO_ITEM);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Candidates are filtered through method_26958, so only entities this projectile may hit
        // count as collisions.
        class_239 hitResult = class_1675.method_49997(this, (entity) -> this.method_26958(entity));

        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
        }

        // Extra gravity and movement applied on top of the base projectile tick
        this.method_18799(this.method_18798().method_1031(0, -0.04, 0));

        // Counting only this step, a level throw has vertical velocity -0.04 after one tick and
        // -0.08 after two, so it drops 0.12 over those ticks.
        this.method_5814(this.method_23317() + this.method_18798().field_1352,
                this.method_23318() + this.method_18798().field_1351,
                this.method_23321() + this.method_18798().field_1350);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHitResult) {
            this.method_7454(entityHitResult);
        } else if (hitResult instanceof class_3965 blockHitResult) {
            this.method_24920(blockHitResult);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            class_1297 hitEntity = entityHitResult.method_17782();

            if (hitEntity instanceof class_1309 livingEntity) {
                // A thrown-type source credits the owner, and the damage is fixed at 8 regardless
                // of the item's melee bonus.
                class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
                livingEntity.method_64397((class_3218) this.method_37908(), damageSource, 8.0f);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_2338 targetPos = livingEntity.method_24515();

                    // Creating the bolt can return null, so it is spawned only when construction
                    // succeeded.
                    class_1538 lightning = class_1299.field_6112.method_5888(
                            serverWorld,
                            null,
                            targetPos,
                            class_3730.field_16461,
                            false,
                            false
                    );
                    if (lightning != null) {
                        serverWorld.method_8649(lightning);
                    }

                    serverWorld.method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(),
                            class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                    // Twenty particles spread 0.5, 1.0, 0.5 around a point one block above the
                    // target's feet.
                    serverWorld.method_65096(class_2398.field_29644,
                            livingEntity.method_23317(), livingEntity.method_23318() + 1.0, livingEntity.method_23321(),
                            20, 0.5, 1.0, 0.5, 0.1);
                }
            }

            // Runs for any struck entity, living or not, so every entity hit drops a hammer.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                this.method_5775(serverWorld, new class_1799(StableStormcallerHammer.ZENSAVIO_ITEM));
            }

            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Block coordinates are integers, so the sound below plays at the block's corner
                // rather than its center.
                class_2338 impactPos = blockHitResult.method_17777();

                class_1538 lightning = class_1299.field_6112.method_5888(
                        serverWorld,
                        null,
                        impactPos,
                        class_3730.field_16461,
                        false,
                        false
                );
                if (lightning != null) {
                    serverWorld.method_8649(lightning);
                }

                serverWorld.method_43128(null, impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260(),
                        class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                // Fewer, tighter particles than an entity hit: 15 with spread 0.3, 0.5, 0.3.
                serverWorld.method_65096(class_2398.field_29644,
                        impactPos.method_10263(), impactPos.method_10264() + 1.0, impactPos.method_10260(),
                        15, 0.3, 0.5, 0.3, 0.1);
            }

            if (this.method_37908() instanceof class_3218 serverWorld) {
                this.method_5775(serverWorld, new class_1799(StableStormcallerHammer.ZENSAVIO_ITEM));
            }

            // Removal ends the throw; without it the projectile would keep ticking and could
            // strike again.
            this.method_31472();
        }
    }
}
