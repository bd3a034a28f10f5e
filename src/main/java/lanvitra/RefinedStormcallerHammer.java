/*
 * Registers the hammer item and its thrown entity type during static initialization of this class.
 * When the loader later calls onInitialize, it logs startup lines and adds the item to an item
 * group. Both objects use the identifier path "lanvitra" under MOD_ID, but in different
 * registries, so the shared path does not clash.
 */
package lanvitra;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lanvitra.entity.RefinedStormcallerHammerEntity;
import lanvitra.item.RefinedStormcallerHammerItem;

/**
 * The main class for the Refined Stormcaller Hammer mod.
 * This class implements ModInitializer to perform setup actions when the mod loads.
 */
public class RefinedStormcallerHammer implements ModInitializer {
    /**
     * Serves as the namespace of both registered identifiers and as the logger name, so changing
     * it changes the ids both objects are registered under.
     */
    public static final String MOD_ID = "refined-stormcaller-hammer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Item Registration
    public static final class_5321<class_1792> LANVITRA_ITEM_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "lanvitra")
    );

    /**
     * Static fields initialize in textual order, so LANVITRA_ITEM_KEY is already set here; moving
     * this field above the key would pass null. The same key goes to both the registration call
     * and the item settings, which keeps the two in step.
     */
    public static final class_1792 LANVITRA_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            LANVITRA_ITEM_KEY,
            new RefinedStormcallerHammerItem(new class_1792.class_1793().method_63686(LANVITRA_ITEM_KEY).method_7889(1))
    );

    // Entity Registration
    public static final class_5321<class_1299<?>> LANVITRA_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "lanvitra")
    );

    /**
     * The constructor reference must match the entity class's (type, world) constructor. Per the
     * Fabric builder, clients track the entity within 12 blocks and receive its updates every 8
     * ticks.
     */
    public static final class_1299<RefinedStormcallerHammerEntity> LANVITRA_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            LANVITRA_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<RefinedStormcallerHammerEntity>create(class_1311.field_17715, RefinedStormcallerHammerEntity::new)
                    .dimensions(class_4048.method_18385(0.8f, 1.2f))
                    .trackRangeBlocks(12)
                    .trackedUpdateRate(8)
                    .build(LANVITRA_ENTITY_TYPE_KEY)
    );

    /**
     * This method runs when the mod is being initialized.
     * It sets up the mod's features and effects.
     */
    @Override
    public void onInitialize() {
        // Both registrations above already ran during class initialization, which precedes this
        // instance call, so this method only logs and hooks the item group.
        LOGGER.info("Initializing Refined Stormcaller Hammer Mod!");

        // Log fixes applied
        LOGGER.info("✅ REMIX FIXES:");
        LOGGER.info("   - Fixed ClassCastException by using ThrownItemEntity hierarchy");
        LOGGER.info("   - Proper FlyingItemEntity implementation for rendering");
        LOGGER.info("   - Enhanced lightning effects with area strikes");
        LOGGER.info("   - Added explosive impact damage");
        LOGGER.info("   - Improved particle trail effects");

        // Add the item to the Combat item group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(LANVITRA_ITEM));

        LOGGER.info("Refined Stormcaller Hammer Mod initialization complete!");
    }
}
