/*
 * On the client only, links the thrown hammer entity type to a renderer and logs that it loaded.
 */
package gardaren;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class ReturningRefinedStormcallerHammerClient implements ClientModInitializer {
    // FlyingItemEntityRenderer for proper hammer rendering
    @Override
    public void onInitializeClient() {
        // The factory runs once per renderer context. Reading GARDAREN_ENTITY_TYPE here
        // initializes the main mod class if it has not loaded yet, which registers the type first.
        EntityRendererRegistry.register(
                ReturningRefinedStormcallerHammer.GARDAREN_ENTITY_TYPE,
                (context) -> new class_953<>(context)
        );

        ReturningRefinedStormcallerHammer.LOGGER.info("Returning Refined Stormcaller Hammer Mod Client Initializer loaded.");
        ReturningRefinedStormcallerHammer.LOGGER.info("✅ REMIX CLIENT: Using FlyingItemEntityRenderer for proper hammer projectile rendering");
    }
}
