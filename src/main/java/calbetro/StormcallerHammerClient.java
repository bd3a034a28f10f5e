/*
 * Registers a renderer for the thrown hammer entity type on the client. Reading
 * StormcallerHammer.CALBETRO_ENTITY_TYPE first runs that class's static initialization, so the
 * type is registered before the renderer is bound to it.
 */
package calbetro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class StormcallerHammerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    	// Render the thrown hammer as its flying item
		EntityRendererRegistry.register(StormcallerHammer.CALBETRO_ENTITY_TYPE, (context) -> {
			// A new renderer is built from whatever context the registry passes in.
			return new class_953(context);
		});
		StormcallerHammer.LOGGER.info("Stormcaller Hammer Mod Client Initializer loaded.");
    }
}
