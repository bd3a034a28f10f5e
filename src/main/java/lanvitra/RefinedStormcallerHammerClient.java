package lanvitra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

/**
 * Client-only mod initializer for entity rendering.
 * This class is responsible for registering the entity renderers.
 */
@Environment(EnvType.CLIENT)
public class RefinedStormcallerHammerClient implements ClientModInitializer {

	/**
	 * The renderer draws the entity using the stack the entity returns, so the entity type must
	 * keep implementing the flying-item interface.
	 */
	@Override
	public void onInitializeClient() {
		// Render the thrown hammer as its item
		EntityRendererRegistry.register(RefinedStormcallerHammer.LANVITRA_ENTITY_TYPE,
				(context) -> new class_953<>(context));

		RefinedStormcallerHammer.LOGGER.info("Refined Stormcaller Hammer Mod Client Initializer loaded.");
		// These log lines are informational only and change nothing at runtime.
		RefinedStormcallerHammer.LOGGER.info("Fixed entity casting error - using proper ThrownItemEntity + FlyingItemEntityRenderer");
	}
}
