/*
 * Defines a heavy melee item that, when used while the player sneaks, throws a
 * ReturningRefinedStormcallerHammerEntity carrying the held stack instead of acting as a normal
 * use. On the server the entity is launched along the player's look direction and two sounds play
 * at the player. Outside creative mode the stack also shrinks by one. Both sides then swing the
 * hand and report success. Use without sneaking passes, leaving the default item behavior.
 */
package gardaren.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

import gardaren.entity.ReturningRefinedStormcallerHammerEntity;

public class ReturningRefinedStormcallerHammerItem extends class_1792 {

    private static final float EXTRA_DAMAGE = 14f;
    private static final float ATTACK_SPEED = -3.2f;

    public ReturningRefinedStormcallerHammerItem(class_1792.class_1793 settings) {
        // Applies 14 extra attack damage and an attack speed modifier of -3.2 through the
        // tool-material settings helper.
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 heldStack = user.method_5998(hand);
        if (user.method_5715()) {
            if (!world.field_9236) {
                ReturningRefinedStormcallerHammerEntity hammerEntity =
                        new ReturningRefinedStormcallerHammerEntity(world, user);
                // The held stack is handed to the entity before the creative check below
                // decrements it.
                hammerEntity.method_16940(heldStack);
                // Speed 2.0 with divergence 0.5 makes this throw faster and tighter than the
                // zensavio hammer's 1.5 and 1.0.
                hammerEntity.method_24919(user, user.method_36455(), user.method_36454(),
                        0.0F, 2.0F, 0.5F);
                world.method_8649(hammerEntity);

                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14873, class_3419.field_15248, 1.0F, 0.8F);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14865, class_3419.field_15248, 0.3F, 1.5F);

                if (!user.method_31549().field_7477) {
                    heldStack.method_7934(1);
                }
            }

            user.method_6104(hand);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }
}
