/*
 * A thrown projectile that shows as the hammer item and leaves a particle trail every other tick.
 * When it hits an entity or a block, it calls down lightning with sound and particles, then drops
 * the thrown stack and removes itself. The item's throw builds it through the owner constructor
 * and then sets the stack and velocity. The entity type registration builds it through the (type,
 * world) constructor. Both hit handlers act only when field_9236 is false and the world is a
 * class_3218, and both end with a drop followed by removal.
 */
package lanvitra.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3856;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import lanvitra.RefinedStormcallerHammer;

/**
 * Thrown Refined Stormcaller Hammer projectile that calls down lightning where it lands.
 * This projectile extends ThrownItemEntity and implements FlyingItemEntity so it renders as its item.
 */
public class RefinedStormcallerHammerEntity extends class_3857 implements class_3856 {

    /**
     * Factory constructor referenced as RefinedStormcallerHammerEntity::new by the entity type
     * builder; its parameter list must stay (type, world).
     */
    public RefinedStormcallerHammerEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner, then places the entity at the owner's x and z and at 0.1 below the value
     * of method_23320; the item's throw then sets the stack and velocity from this start point.
     */
    public RefinedStormcallerHammerEntity(class_1937 world, class_1309 owner) {
        super(RefinedStormcallerHammer.LANVITRA_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public RefinedStormcallerHammerEntity(class_1937 world, double x, double y, double z) {
        super(RefinedStormcallerHammer.LANVITRA_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected class_1792 method_16942() {
        return RefinedStormcallerHammer.LANVITRA_ITEM;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Enhanced trail effect
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // field_6012 is tested for evenness, so counts 0, 2 and 4 emit while 1 and 3 do not:
            // one particle per two ticks, at count 1 with no spread or speed.
            if (this.field_6012 % 2 == 0) { // Particles every 2 ticks
                serverWorld.method_65096(class_2398.field_29644,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        1, 0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        // All effects, the drop and the removal are limited to this side; the other side only runs
        // the parent handler.
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // The damage source carries this projectile and the result of method_24921; 8.0
                // damage is then applied once to the hit target.
                class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());

                // Enhanced damage
                target.method_64397((class_3218) this.method_37908(), damageSource, 8.0f);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_2338 targetPos = target.method_24515();

                    // REMIX: Multiple lightning bolts for area strike
                    class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, targetPos,
                            class_3730.field_16461, false, false);
                    // method_5888 can return null, so the bolt is spawned only when it is
                    // non-null.
                    if (lightning != null) {
                        serverWorld.method_8649(lightning);
                    }

                    // Thunder sound at the target
                    serverWorld.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                    // Electric explosion effect
                    serverWorld.method_65096(class_2398.field_29644,
                            target.method_23317(), target.method_23318() + 1, target.method_23321(),
                            20, 0.5, 1.0, 0.5, 0.1);

                    // Small area of effect lightning
                    for (int i = 0; i < 2; i++) {
                        // method_43048(5) yields 0 to 4, so subtracting 2 gives -2 to 2 on each
                        // horizontal axis with Y kept: a 5 by 5 square centred on the target's
                        // block. Rolls 0 and 4 give offset (-2, 0, 2); rolls 2 and 2 put the extra
                        // bolt on the main bolt's block.
                        class_2338 extraPos = targetPos.method_10069(
                                serverWorld.method_8409().method_43048(5) - 2,
                                0,
                                serverWorld.method_8409().method_43048(5) - 2
                        );

                        class_1538 extraLightning = class_1299.field_6112.method_5888(serverWorld, null, extraPos,
                                class_3730.field_16461, false, false);
                        if (extraLightning != null) {
                            serverWorld.method_8649(extraLightning);
                        }
                    }
                }
            }

            // Drop the hammer as an item where it landed
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // The drop is the stack that was thrown. It is dropped before removal, while the
                // entity still has its position, and is invulnerable, so the bolts above do not burn it.
                class_1542 droppedHammer = this.method_5775(serverWorld, this.method_7495());
                // The drop call can return null, in which case nothing is made invulnerable.
                if (droppedHammer != null) {
                    droppedHammer.method_5684(true);
                }
            }

            // This sits outside the class_1309 check, so hitting any entity, living or not, ends
            // the projectile with a drop.
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        // Same side guard as the entity hit: effects, drop and removal happen only where
        // field_9236 is false.
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Bolts, sound, particles and the explosion are all placed from the hit block's
                // integer coordinates, with particles and the explosion one block up.
                class_2338 impactPos = blockHitResult.method_17777();

                // REMIX: Enhanced block impact with lightning
                class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, impactPos,
                        class_3730.field_16461, false, false);
                if (lightning != null) {
                    serverWorld.method_8649(lightning);
                }

                // Thunder sound at the impact site
                serverWorld.method_43128(null, impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260(),
                        class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                // Electric burst at impact site
                serverWorld.method_65096(class_2398.field_29644,
                        impactPos.method_10263(), impactPos.method_10264() + 1, impactPos.method_10260(),
                        15, 0.3, 0.5, 0.3, 0.1);

                // Small explosion effect
                serverWorld.method_8437(this, impactPos.method_10263(), impactPos.method_10264() + 1,
                        impactPos.method_10260(), 2.0f, class_1937.class_7867.field_40891);

                // Additional lightning strikes nearby
                for (int i = 0; i < 3; i++) {
                    // method_43048(7) minus 3 spans -3 to 3 per axis, a 7 by 7 square around the
                    // block and wider than the 5 by 5 used on entity hits; a roll of 6 gives +3.
                    // Three extra bolts are rolled, and each is checked for null before spawning.
                    class_2338 extraPos = impactPos.method_10069(
                            serverWorld.method_8409().method_43048(7) - 3,
                            0,
                            serverWorld.method_8409().method_43048(7) - 3
                    );

                    class_1538 extraLightning = class_1299.field_6112.method_5888(serverWorld, null, extraPos,
                            class_3730.field_16461, false, false);
                    if (extraLightning != null) {
                        serverWorld.method_8649(extraLightning);
                    }
                }
            }

            // Drop the hammer as an item where it landed
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Same as the entity hit: the thrown stack, dropped invulnerable before removal.
                class_1542 droppedHammer = this.method_5775(serverWorld, this.method_7495());
                if (droppedHammer != null) {
                    droppedHammer.method_5684(true);
                }
            }

            // Removal follows the drop, so each block hit yields one dropped stack and ends the
            // projectile.
            this.method_31472();
        }
    }
}
