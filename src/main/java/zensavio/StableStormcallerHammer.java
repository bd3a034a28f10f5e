/*
 * Mod entry point that registers one hammer item and one thrown-hammer entity type under the mod
 * id, then lists the item in a creative item group. Registration happens in static field
 * initializers, which run in textual order when the class loads. Each registry key must therefore
 * be declared above the field that uses it, and both entries exist before onInitialize runs.
 */
package zensavio;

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

import zensavio.entity.StableStormcallerHammerEntity;
import zensavio.item.StableStormcallerHammerItem;

public class StableStormcallerHammer implements ModInitializer {

    public static final String MOD_ID = "stable-stormcaller-hammer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The item and the entity type share the path "zensavio". They sit in
     * different registries, so the ids do not clash.
     */
    public static final class_5321<class_1792> ZENSAVIO_ITEM_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "zensavio")
    );

    /**
     * The settings receive the key before the item is constructed, and method_7889(1) caps the
     * stack at a single hammer.
     */
    public static final class_1792 ZENSAVIO_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            ZENSAVIO_ITEM_KEY,
            new StableStormcallerHammerItem(new class_1792.class_1793()
                    .method_63686(ZENSAVIO_ITEM_KEY)
                    .method_7889(1))
    );

    public static final class_5321<class_1299<?>> ZENSAVIO_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "zensavio")
    );

    /**
     * The StableStormcallerHammerEntity constructors read this field, so no hammer entity can be
     * built until this class has loaded. Its hitbox is 0.5 by 0.5 blocks, it is tracked within 8
     * blocks and updated every 10 ticks.
     */
    public static final class_1299<StableStormcallerHammerEntity> ZENSAVIO_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            ZENSAVIO_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<StableStormcallerHammerEntity>create(class_1311.field_17715, StableStormcallerHammerEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(10)
                    .build(ZENSAVIO_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Stable Stormcaller Hammer Mod!");

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(ZENSAVIO_ITEM));
    }
}
