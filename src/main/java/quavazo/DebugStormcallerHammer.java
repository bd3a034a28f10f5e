/*
 * Registers a throwable hammer item and the projectile entity type it spawns, then adds the item
 * to the combat creative group. Both registrations are static field initializers, so they run when
 * this class is first loaded; the client, entity and item classes all read QUAVAZO_ITEM and
 * QUAVAZO_ENTITY_TYPE from here. The item stacks to 1, and the entity type uses a 0.5 by 0.5 box,
 * a tracking range of 8 blocks and an update rate of 10. Both keys use the path "quavazo" but in
 * two different registry keys, so they do not clash.
 */
package quavazo;

import quavazo.entity.DebugStormcallerHammerEntity;
import quavazo.item.DebugStormcallerHammerItem;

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

public class DebugStormcallerHammer implements ModInitializer {
	/**
	 * Namespace for both registry identifiers and also the logger's name, so every log line is
	 * tagged with it.
	 */
	public static final String MOD_ID = "debug-stormcaller-hammer";
	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Debug Stormcaller Hammer Item registry key with consistent namespace
    public static final class_5321<class_1792> QUAVAZO_ITEM_KEY =
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "quavazo"));

    // Debug Stormcaller Hammer Item registration
    public static final class_1792 QUAVAZO_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            QUAVAZO_ITEM_KEY,
            new DebugStormcallerHammerItem(new class_1792.class_1793().method_63686(QUAVAZO_ITEM_KEY).method_7889(1))
    );

    // Debug Stormcaller Hammer Entity registry key with consistent namespace
    public static final class_5321<class_1299<?>> QUAVAZO_ENTITY_TYPE_KEY =
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "quavazo"));

    // Debug Stormcaller Hammer Entity registration
    @SuppressWarnings("unchecked")
    public static final class_1299<DebugStormcallerHammerEntity> QUAVAZO_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            QUAVAZO_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<DebugStormcallerHammerEntity>create(class_1311.field_17715, DebugStormcallerHammerEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(10)
                    .build(QUAVAZO_ENTITY_TYPE_KEY)
    );

    /**
     * Registration already happened in the static initializers when the class loaded; this method
     * only logs the resulting identifiers and hooks the creative group.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Debug Stormcaller Hammer Mod!");
        LOGGER.info("Registered Debug Stormcaller Hammer Item with key: {}", QUAVAZO_ITEM_KEY.method_29177());
        LOGGER.info("Registered Debug Stormcaller Hammer Entity Type with key: {}", QUAVAZO_ENTITY_TYPE_KEY.method_29177());

        // Add to the combat item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Runs later, each time the combat group's entries are built; registering the listener
            // during onInitialize only queues this callback.
            entries.method_45421(QUAVAZO_ITEM);
            LOGGER.info("Added Debug Stormcaller Hammer to combat item group");
        });

        LOGGER.info("Debug Stormcaller Hammer Mod initialization complete!");
    }
}
