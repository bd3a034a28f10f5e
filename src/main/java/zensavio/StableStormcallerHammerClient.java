/*
 * Client-only setup that attaches a renderer to the hammer entity type. The renderer is generic
 * over the entity, which implements class_3856 and supplies its stack through method_7495.
 */
package zensavio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class StableStormcallerHammerClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
                StableStormcallerHammer.ZENSAVIO_ENTITY_TYPE,
                context -> new class_953<>(context)
        );

        StableStormcallerHammer.LOGGER.info("Stable Stormcaller Hammer Mod Client Initializer loaded.");
    }
}
