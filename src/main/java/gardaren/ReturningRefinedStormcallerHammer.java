/*
 * Registers the hammer item and its thrown entity type under the mod's namespace, then on startup
 * adds the item to an item group and logs progress. Both registrations happen in static field
 * initializers when the class first loads, not inside onInitialize. Any class that reads
 * GARDAREN_ITEM or GARDAREN_ENTITY_TYPE therefore triggers them. onInitialize only hooks the
 * item-group listener and writes log lines.
 */
package gardaren;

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

import gardaren.entity.ReturningRefinedStormcallerHammerEntity;
import gardaren.item.ReturningRefinedStormcallerHammerItem;

public class ReturningRefinedStormcallerHammer implements ModInitializer {
    /**
     * Used as the namespace of both registry ids and as the logger name.
     */
    public static final String MOD_ID = "returning-refined-stormcaller-hammer";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This must be declared before GARDAREN_ITEM because static initializers run in textual order.
     * The same key goes both into the item settings and into the register call.
     */
    public static final class_5321<class_1792> GARDAREN_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "gardaren"));

    public static final class_1792 GARDAREN_ITEM = class_2378.method_39197(class_7923.field_41178,
            GARDAREN_ITEM_KEY,
            new ReturningRefinedStormcallerHammerItem(new class_1792.class_1793().method_63686(GARDAREN_ITEM_KEY).method_7889(1)));

    // Entity type registration
    public static final class_5321<class_1299<?>> GARDAREN_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "gardaren")
    );

    /**
     * The entity gets a 0.6 by 0.8 box, is tracked for clients within 12 blocks and sends updates
     * every 8 ticks. It reuses the path "gardaren", but under its own key for entity types.
     */
    public static final class_1299<ReturningRefinedStormcallerHammerEntity> GARDAREN_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            GARDAREN_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<ReturningRefinedStormcallerHammerEntity>create(class_1311.field_17715, ReturningRefinedStormcallerHammerEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.8f))
                    .trackRangeBlocks(12)
                    .trackedUpdateRate(8)
                    .build(GARDAREN_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Returning Refined Stormcaller Hammer Mod!");

        LOGGER.info("✅ REMIX ENHANCEMENTS:");
        LOGGER.info("   - PRESERVE ALL ORIGINAL: Lightning effects, damage, particles, sounds");
        LOGGER.info("   - PRESERVE FROM REFINED: Enhanced lightning strikes, explosion effects");
        LOGGER.info("   - NEW REMIX FEATURE: Hammer returns to player inventory after explosion!");
        LOGGER.info("   - Fallback system: Drops near player if inventory full");
        LOGGER.info("   - Enhanced feedback: Pickup sounds and enchantment particles");

        // The listener runs when that group's entries are built and appends the item then, so
        // registering it here does not add the item yet.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    entries.method_45421(ReturningRefinedStormcallerHammer.GARDAREN_ITEM);
                });

        LOGGER.info("Returning Refined Stormcaller Hammer Mod initialization complete!");
    }
}
