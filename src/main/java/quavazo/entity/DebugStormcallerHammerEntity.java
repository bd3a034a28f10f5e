/*
 * Projectile spawned when the hammer is thrown. Each tick it runs the base tick, tests for a hit
 * along its path, adds a downward pull and moves itself. On the server, hitting a living entity
 * deals a fixed 8 damage and then calls lightning, a sound and sparks at that entity; hitting a
 * block does the same at the block with fewer sparks. Either hit drops a hammer stack and discards
 * the projectile. The drop is a fresh one-item stack built from QUAVAZO_ITEM, so nothing from the
 * thrown stack carries over.
 */
package quavazo.entity;

import quavazo.DebugStormcallerHammer;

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

/**
 * Implements class_3856 so the flying-item renderer can ask this entity which stack to draw.
 */
public class DebugStormcallerHammerEntity extends class_1676 implements class_3856 {

    /**
     * Used by the entity type factory registered as DebugStormcallerHammerEntity::new; it sets no
     * owner or position of its own.
     */
    public DebugStormcallerHammerEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity created via EntityType constructor");
    }

    /**
     * Used by the item when thrown: records the thrower as owner, which the entity-hit handler
     * later passes into the damage source, and starts the projectile at the thrower's x and z, 0.1
     * below the y that method_23320 returns.
     */
    public DebugStormcallerHammerEntity(class_1937 world, class_1309 owner) {
        super(DebugStormcallerHammer.QUAVAZO_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity created with owner: {}", owner.method_5477().getString());
    }

    /**
     * Places the projectile at explicit coordinates with no owner set.
     */
    public DebugStormcallerHammerEntity(class_1937 world, double x, double y, double z) {
        super(DebugStormcallerHammer.QUAVAZO_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity created at position ({}, {}, {})", x, y, z);
    }

    /**
     * Adds no tracked data entries; the body only logs.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity data tracker initialized");
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(DebugStormcallerHammer.QUAVAZO_ITEM);
    }

    @Override
    public void method_5773() {
        // After the base tick, the code below applies no drag, only 0.04 subtracted from vertical
        // velocity each tick before moving. For example, a throw with vertical speed 0 reaches
        // -0.04, -0.08, -0.12 over three ticks and -0.4 after ten, while the horizontal components
        // stay unchanged until a hit.
        super.method_5773();

        // Check for collisions along the movement vector
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        // A result of type field_1333 means nothing was struck along the path; any other type goes
        // to the hit dispatcher before gravity and movement run.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer collision detected: {}", hitResult.method_17783());
            this.method_7488(hitResult);
        }

        // Apply gravity
        this.method_18799(this.method_18798().method_1031(0, -0.04, 0));

        // Update position
        this.method_5814(this.method_23317() + this.method_18798().field_1352, this.method_23318() + this.method_18798().field_1351, this.method_23321() + this.method_18798().field_1350);

        // Log position every 20 ticks for debugging
        if (this.field_6012 % 20 == 0) {
            // Fires when the counter field_6012 is a multiple of 20, so once every 20 ticks.
            DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity position: ({}, {}, {}), velocity: {}",
                    this.method_23317(), this.method_23318(), this.method_23321(), this.method_18798());
        }
    }

    /**
     * Dispatches on the concrete hit type; a result that is neither an entity hit nor a block hit
     * is ignored, so nothing is dropped or discarded for it.
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        // Handle different types of collisions
        if (hitResult instanceof class_3966 entityHitResult) {
            DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer hit entity: {}",
                    entityHitResult.method_17782().method_5477().getString());
            // The entity handler decides damage, effects, drop and discard on its own.
            this.method_7454(entityHitResult);
        } else if (hitResult instanceof class_3965 blockHitResult) {
            DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer hit block at: {}",
                    blockHitResult.method_17777());
            this.method_24920(blockHitResult);
        }
    }

    /**
     * The whole body is skipped when field_9236 is set, so on the client side this method neither
     * deals damage nor discards the entity.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Only apply effects on server side
        if (!this.method_37908().field_9236) {
            // Deal hammer damage to hit entity
            if (entityHitResult.method_17782() instanceof class_1309 livingEntity) {
                // The source combines this projectile with its owner; with the position-only
                // constructor no owner was set.
                class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
                // Fixed damage dealt on hit
                float hammerDamage = 8.0F;
                // The returned flag is only logged; lightning, sound and sparks follow even when
                // the damage call reports failure.
                boolean damageSuccess = livingEntity.method_64397((class_3218) this.method_37908(), damageSource, hammerDamage);
                DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer dealt damage to {}: {} (success: {})",
                        livingEntity.method_5477().getString(), hammerDamage, damageSuccess);

                // Summon lightning at hit entity position (stormcaller functionality)
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // Lightning targets the block position the entity stands in, not its exact
                    // coordinates.
                    class_2338 targetPos = livingEntity.method_24515();
                    // Spawning can return null, which is why the entity is added to the world only
                    // after the check below.
                    class_1538 lightning = class_1299.field_6112.method_5888(
                            serverWorld, null, targetPos,
                            class_3730.field_16461, false, false
                    );
                    if (lightning != null) {
                        serverWorld.method_8649(lightning);
                        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer summoned lightning at: {}", targetPos);
                    }

                    // Play impact sound at the hit entity
                    serverWorld.method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(),
                            class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);
                    
                    // Spawn electric spark particles
                    serverWorld.method_65096(class_2398.field_29644,
                            livingEntity.method_23317(), livingEntity.method_23318() + 1.0, livingEntity.method_23321(),
                            20, 0.5, 1.0, 0.5, 0.1);
                    
                    // The burst above is 20 particles spread by offsets 0.5, 1.0 and 0.5 at speed
                    // 0.1, centred one block above the target; the logged 20 is a separate literal
                    // and must be kept in step with that count.
                    DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer spawned {} electric spark particles", 20);
                }
            }

            // Drop the item and discard the projectile
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Sits outside the living-entity check, so a hit on a non-living entity still
                // drops the hammer and ends the projectile.
                this.method_5775(serverWorld, this.method_7495());
                DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer dropped item stack after entity hit");
            }
            // Discard comes after the drop so the stack is spawned while the projectile still has
            // its position.
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Only apply effects on server side
        if (!this.method_37908().field_9236) {
            // Summon lightning at the impact point (stormcaller functionality)
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Effects use the struck block's integer position, not the exact hit point: for
                // block (10, 64, -3) the sound plays at (10.0, 64.0, -3.0) and sparks centre at
                // (10.0, 65.0, -3.0).
                class_2338 impactPos = blockHitResult.method_17777();
                class_1538 lightning = class_1299.field_6112.method_5888(
                        serverWorld, null, impactPos,
                        class_3730.field_16461, false, false
                );
                if (lightning != null) {
                    serverWorld.method_8649(lightning);
                    DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer summoned lightning at block impact: {}", impactPos);
                }

                // Play impact sound at the impact point
                serverWorld.method_43128(null, impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260(),
                        class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);
                
                // Spawn electric spark particles
                serverWorld.method_65096(class_2398.field_29644,
                        impactPos.method_10263(), impactPos.method_10264() + 1.0, impactPos.method_10260(),
                        15, 0.3, 0.5, 0.3, 0.1);
                
                // 15 sparks with smaller offsets 0.3, 0.5 and 0.3 than the entity hit uses; the
                // logged 15 is a separate literal.
                DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer spawned {} electric spark particles at block impact", 15);
            }

            // Drop the item and discard the projectile
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Dropped at the projectile's position, so the hammer lands where it struck.
                this.method_5775(serverWorld, this.method_7495());
                DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer dropped item stack after block hit");
            }
            this.method_31472();
        }
    }
}
