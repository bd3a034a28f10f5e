package calbetro;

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

import calbetro.entity.StormcallerHammerEntity;
import calbetro.item.StormcallerHammerItem;

public class StormcallerHammer implements ModInitializer {
	public static final String MOD_ID = "stormcaller-hammer";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The key id is MOD_ID plus path, giving "stormcaller-hammer:calbetro". The entity
	 * type key below uses the same id in a different registry.
	 */
	public static final class_5321<class_1792> CALBETRO_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(StormcallerHammer.MOD_ID, "calbetro"));
	/**
	 * The settings must carry the same key the item is registered under, so method_63686 receives
	 * CALBETRO_ITEM_KEY before registration.
	 */
	public static final class_1792 CALBETRO_ITEM = class_2378.method_39197(class_7923.field_41178,
			CALBETRO_ITEM_KEY, new StormcallerHammerItem(new class_1792.class_1793()
					.method_63686(CALBETRO_ITEM_KEY)
					.method_7889(1)));

	public static final class_5321<class_1299<?>> CALBETRO_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(StormcallerHammer.MOD_ID, "calbetro"));
	/**
	 * Hammer entity constructors read this field, so it must be initialized before any hammer
	 * entity is created. The hitbox is 1 by 1, tracked within 8 blocks and updated every 10 ticks.
	 */
	public static final class_1299<StormcallerHammerEntity> CALBETRO_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177,
			CALBETRO_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<StormcallerHammerEntity>create(class_1311.field_17715, StormcallerHammerEntity::new)
					.dimensions(class_4048.method_18385(1f, 1f))
					.trackRangeBlocks(8).trackedUpdateRate(10)
					.build(CALBETRO_ENTITY_TYPE_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Stormcaller Hammer Mod!");

		// Registered once at init; every rebuild of group field_40202 appends the hammer item.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(CALBETRO_ITEM));
    }
}
