package calbetro.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

import calbetro.entity.StormcallerHammerEntity;

public class StormcallerHammerItem extends class_1792 {
    // Define the base damage and attack speed for the Stormcaller Hammer
    private static final float EXTRA_DAMAGE = 14.0f;
    private static final float ATTACK_SPEED = -3.2f;

    public StormcallerHammerItem(class_1792.class_1793 settings) {
        // EXTRA_DAMAGE and ATTACK_SPEED are fixed when the item is built and apply to every stack.
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; } // Make it glow like other powerful items

    @Override
    public class_1799 method_7854() {
        // You can add default enchantments or custom data here if needed
        return new class_1799(this);
    }

    // Implement throwing logic (similar to trident)
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 heldStack = user.method_5998(hand);
            // Spawning, sound and consuming happen only when field_9236 is false. The arm swing
            // and result below run on both sides.
            if (!world.field_9236) {
                // Spawn the custom Stormcaller Hammer projectile entity
                StormcallerHammerEntity hammerEntity = new StormcallerHammerEntity(world, user);
                // Set the hammer's velocity (directional motion)
                hammerEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f); // Adjust velocity as needed

                world.method_8649(hammerEntity);

                // Play a sound effect
                world.method_43128(
                        null, // Player to play sound to (null for all)
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14873,
                        class_3419.field_15248,
                        1.0f, 0.8f // Volume and pitch
                );

                // The stack loses one hammer only when field_7477 is false; otherwise the held
                // stack stays unchanged.
                if (!user.method_31549().field_7477) {
                    // For non-creative players, consume the item
                    heldStack.method_7934(1);
                }
            }
            // Swing the arm that threw the hammer
            user.method_6104(hand);
            // The same result is returned on both sides and in every game mode.
            return class_1269.field_5812;
    }
}
