package gardaren.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3856;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import gardaren.ReturningRefinedStormcallerHammer;

/**
 * A projectile that, on any hit, calls down lightning on the server. It then gives its owner the
 * hammer stack that was thrown and removes itself.
 */
public class ReturningRefinedStormcallerHammerEntity extends class_3857 implements class_3856 {

    /**
     * Used by the entity type's factory.
     */
    public ReturningRefinedStormcallerHammerEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Sets the owner first, because hit damage and the return step both read it.
     */
    public ReturningRefinedStormcallerHammerEntity(class_1937 world, class_1309 owner) {
        super(ReturningRefinedStormcallerHammer.GARDAREN_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public ReturningRefinedStormcallerHammerEntity(class_1937 world, double x, double y, double z) {
        super(ReturningRefinedStormcallerHammer.GARDAREN_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected class_1792 method_16942() {
        return ReturningRefinedStormcallerHammer.GARDAREN_ITEM;
    }

    // Particle trail behind the flying hammer
    @Override
    public void method_5773() {
        super.method_5773();

        // Only the server world spawns the trail. A count of 1 with zero spread and speed places
        // each particle exactly at the hammer.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            if (this.field_6012 % 2 == 0) { // Every 2 ticks
                serverWorld.method_65096(class_2398.field_29644, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0, 0, 0, 0);
            }
        }
    }

    // Entity hit: damage, lightning, sound and particles
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The parent class handles the hit first; everything below runs after it.
        super.method_7454(entityHitResult);

        // Effects, the return and the removal sit inside this one check, so they run together or
        // not at all.
        if (!this.method_37908().field_9236) {
            // A target that is not a class_1309 takes no damage and gets no lightning, but the
            // hammer is still returned and removed.
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // Thrown damage caused by this projectile and its owner
                class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
                target.method_64397((class_3218)this.method_37908(), damageSource, 8.0f);

                // Stormcaller-themed lightning strike
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_2338 targetPos = target.method_24515();
                    // A null bolt is skipped, so the extra strikes and the return still happen.
                    class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, targetPos,
                            class_3730.field_16461, false, false);
                    if (lightning != null) {
                        serverWorld.method_8649(lightning);
                    }

                    serverWorld.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                    serverWorld.method_65096(class_2398.field_29644,
                            target.method_23317(), target.method_23318() + 1, target.method_23321(), 20, 0.5, 1.0, 0.5, 0.1);

                    // Additional lightning strikes around the target
                    for (int i = 0; i < 2; i++) {
                        // method_43048(5) - 2 gives an offset from -2 to 2 on each horizontal
                        // axis, a 5 by 5 area at the target's y. A bolt can land on the target's
                        // own block.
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

            // Return hammer to player instead of dropping it
            returnToOwnerInventory();

            // Remove the projectile after return
            this.method_31472();
        }
    }

    // Block hit: lightning, sound, particles and explosion
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        if (!this.method_37908().field_9236) {
            // Stormcaller-themed ground explosion
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Effects use the block's integer coordinates, not its centre, so they sit at the
                // block's corner.
                class_2338 impactPos = blockHitResult.method_17777();

                class_1538 lightning = class_1299.field_6112.method_5888(serverWorld, null, impactPos,
                        class_3730.field_16461, false, false);
                if (lightning != null) {
                    serverWorld.method_8649(lightning);
                }

                serverWorld.method_43128(null, impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260(),
                        class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);

                serverWorld.method_65096(class_2398.field_29644,
                        impactPos.method_10263(), impactPos.method_10264() + 1, impactPos.method_10260(), 15, 0.3, 0.5, 0.3, 0.1);

                // Stormcaller explosion
                serverWorld.method_8437(this, impactPos.method_10263(), impactPos.method_10264() + 1, impactPos.method_10260(),
                        2.0f, class_1937.class_7867.field_40891);

                // Multiple lightning strikes around the impact
                for (int i = 0; i < 3; i++) {
                    // method_43048(7) - 3 gives offsets from -3 to 3, a 7 by 7 area.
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

            // Return hammer to player instead of dropping it
            returnToOwnerInventory();

            // Remove the projectile after return
            this.method_31472();
        }
    }

    /**
     * Return hammer to player's inventory
     *
     * Handles both dropping hammer near player and adding to player's inventory
     * Falls back to dropping near player if inventory is full
     * A dropped hammer is invulnerable, so the bolts just called down do not burn it
     */
    private void returnToOwnerInventory() {
        // A creative-mode thrower kept the held stack, so nothing comes back.
        if (this.method_24921() instanceof class_1657 owner && owner.method_31549().field_7477) {
            return;
        }

        // A class_3222 owner gets the stack in the inventory, or dropped if that fails. Any other
        // class_1657 owner gets it dropped. An owner that is not a player counts as no owner, and
        // the hammer drops where it hit.
        if (this.method_24921() instanceof class_3222 player && this.method_37908() instanceof class_3218 serverWorld) {
            class_1799 hammerStack = this.method_7495();

            // Try to add hammer to player's inventory first
            boolean addedToInventory = player.method_31548().method_7394(hammerStack);

            if (addedToInventory) {
                // Hammer successfully added to inventory
                // Play pickup sound and particle effect
                serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15197, class_3419.field_15248, 0.7f, 1.2f);

                // Spawn particle effect at player position
                serverWorld.method_65096(class_2398.field_11215,
                        player.method_23317(), player.method_23318() + 1, player.method_23321(),
                        10, 0.5, 1.0, 0.5, 0.1);
            } else {
                // If inventory is full, drop the hammer near the player
                class_1542 droppedHammer = player.method_7328(hammerStack, false);
                if (droppedHammer != null) {
                    droppedHammer.method_5684(true);
                }

                // Play a quieter, lower pickup sound to signal the drop
                serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15197, class_3419.field_15248, 0.5f, 0.8f);
            }
        } else if (this.method_24921() instanceof class_1657 player) {
            // Fallback: Drop hammer near player if we can't return to inventory
            class_1542 droppedHammer = player.method_7328(this.method_7495(), false);
            if (droppedHammer != null) {
                droppedHammer.method_5684(true);
            }
        } else if (this.method_37908() instanceof class_3218 serverWorld) {
            // If no owner found, drop at entity location
            class_1542 droppedHammer = this.method_5775(serverWorld, this.method_7495());
            if (droppedHammer != null) {
                droppedHammer.method_5684(true);
            }
        }
    }
}
