package lanvitra.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

import lanvitra.entity.RefinedStormcallerHammerEntity;

/**
 * Enhanced Refined Stormcaller Hammer with REMIX functionality.
 * This item can be thrown like a javelin and creates devastating lightning effects.
 */
public class RefinedStormcallerHammerItem extends class_1792 {

    // Enhanced properties
    private static final float EXTRA_DAMAGE = 14.0f;
    /**
     * Passed with EXTRA_DAMAGE to the tool-material settings; the final values come from that
     * call.
     */
    private static final float ATTACK_SPEED = -3.2f;

    public RefinedStormcallerHammerItem(class_1792.class_1793 settings) {
        // The material stats are applied to the settings before the parent constructor consumes
        // them.
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // The glint is shown for every stack, with or without enchantments.
        return true; // Always has the enchantment glint effect
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /**
     * Handles the item use action. REMIX: While sneaking, it can be thrown like a javelin with lightning effects!
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 heldStack = user.method_5998(hand);

        // Throwing only happens while sneaking. Otherwise PASS is returned so normal use handling
        // continues.
        if (user.method_5715()) {
            // Enhanced throwing mechanic with lightning
            if (!world.field_9236) {
                RefinedStormcallerHammerEntity hammerEntity = new RefinedStormcallerHammerEntity(world, user);
                hammerEntity.method_16940(heldStack);
                // Launch speed is 2.0 with 0.5 divergence, aimed along the user's pitch and yaw.
                hammerEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.0f, 0.5f);
                world.method_8649(hammerEntity);

                // Enhanced sound effects
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14873, class_3419.field_15248, 1.0f, 0.8f);
                // A quieter, higher-pitched thunder is played over the throw sound.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14865, class_3419.field_15248, 0.3f, 1.5f);

                // In creative mode the held stack is not consumed.
                if (!user.method_31549().field_7477) {
                    heldStack.method_7934(1);
                }
            }
            // The hand swing and SUCCESS happen on both sides so the client shows the swing too.
            user.method_6104(hand);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
