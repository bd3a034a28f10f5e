/*
 * Client-side setup that draws the hammer projectile with the flying-item renderer, which shows
 * the stack the entity hands back through its item getter.
 */
package quavazo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class DebugStormcallerHammerClient implements ClientModInitializer {

    /**
     * Reading QUAVAZO_ENTITY_TYPE here forces the common class to load, so the type is registered
     * before the renderer is bound to it.
     */
    @Override
    public void onInitializeClient() {
        // Register entity renderer for Debug Stormcaller Hammer using FlyingItemEntityRenderer
        EntityRendererRegistry.register(DebugStormcallerHammer.QUAVAZO_ENTITY_TYPE,
                context -> new class_953<>(context));

        DebugStormcallerHammer.LOGGER.info("Debug Stormcaller Hammer Mod Client Initializer loaded.");
        DebugStormcallerHammer.LOGGER.info("Registered FlyingItemEntityRenderer for Debug Stormcaller Hammer Entity");
    }
}
