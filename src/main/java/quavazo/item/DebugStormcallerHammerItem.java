/*
 * Item that carries weapon stats set through method_66333, always shows the enchantment glint and
 * can be thrown. Using it while sneaking has the server spawn the hammer projectile from the
 * player and aim it along the view at speed 1.5, plays a throw sound and removes one from the held
 * stack unless field_7477 is set. Both sides then swing the hand and return field_5812; without
 * sneaking the use returns field_5811 and does nothing.
 */
package quavazo.item;

import quavazo.DebugStormcallerHammer;
import quavazo.entity.DebugStormcallerHammerEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class DebugStormcallerHammerItem extends class_1792 {
    /**
     * Passed with ATTACK_SPEED to method_66333 together with class_9886.field_52590; that call
     * decides how both values are applied.
     */
    private static final float EXTRA_DAMAGE = 14.0f;

    private static final float ATTACK_SPEED = -3.2f;

    /**
     * The settings arrive from registration already holding the registry key and a max stack of 1;
     * this constructor only adds the weapon stats.
     */
    public DebugStormcallerHammerItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Item initialized with damage: {} and attack speed: {}",
                EXTRA_DAMAGE, ATTACK_SPEED);
    }

    // Always render with the enchantment glint
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Fresh single-item stack of this item.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Fetched before branching so the same stack instance is decremented after the throw.
        class_1799 heldStack = user.method_5998(hand);

        // Check if player is sneaking to trigger throwing
        if (user.method_5715()) {
            DebugStormcallerHammer.LOGGER.info("Player {} attempting to throw Debug Stormcaller Hammer at position ({}, {}, {})",
                    user.method_5477().getString(), user.method_23317(), user.method_23318(), user.method_23321());

            // Only the server creates and spawns the entity; the client still reaches the swing
            // and the same return value below.
            if (!world.field_9236) {
                // Create the hammer entity
                DebugStormcallerHammerEntity hammerEntity = new DebugStormcallerHammerEntity(world, user);

                // Set initial velocity based on look direction
                float pitch = user.method_36455();
                float yaw = user.method_36454();
                // Arguments are pitch, yaw, roll 0, speed 1.5 and divergence 1.0, so the
                // projectile leaves along the player's view with slight spread.
                hammerEntity.method_24919(user, pitch, yaw, 0.0f, 1.5f, 1.0f);

                // Spawn the entity into the world
                world.method_8649(hammerEntity);
                DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Entity spawned with velocity: {}", hammerEntity.method_18798());

                // Play throw sound
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14873, class_3419.field_15248,
                        1.0f, 0.8f);

                // Remove item from inventory unless in creative mode
                if (!user.method_31549().field_7477) {
                    // With a max stack of 1, a count of 1 drops to 0, leaving the hand empty.
                    heldStack.method_7934(1);
                    DebugStormcallerHammer.LOGGER.info("Decremented hammer stack, remaining: {}", heldStack.method_7947());
                }
            }

            // Runs on both sides whenever the player is sneaking, even though only the server
            // spawned anything.
            user.method_6104(hand);
            return class_1269.field_5812;
        }

        // If not sneaking, pass the interaction on
        return class_1269.field_5811;
    }
}
