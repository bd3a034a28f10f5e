/*
 * Runs the shared jobs against lanvitra's hammer, which needs sneaking and flies at 2.0. It takes
 * the refined path: drag-and-gravity flight, a spark trail, extra bolts, an explosion on block
 * hits and a kept worn drop. It does not return, so it drops where it hit.
 */
package lanvitra.entity;

import hammer.HammerJobsTest;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import lanvitra.RefinedStormcallerHammer;
import lanvitra.RefinedStormcallerHammerClient;

class RefinedStormcallerHammerEntityTest extends HammerJobsTest {
    @Override protected ModInitializer mainEntrypoint() { return new RefinedStormcallerHammer(); }
    @Override protected ClientModInitializer clientEntrypoint() { return new RefinedStormcallerHammerClient(); }
    @Override protected class_2960 id() { return class_2960.method_60655("refined-stormcaller-hammer", "lanvitra"); }
    @Override protected boolean needsSneak() { return true; }
    @Override protected float speed() { return 2.0f; }
    @Override protected boolean refined() { return true; }
    /**
     * The hook hands the hammer an entity hit directly through method_7454.
     */
    @Override protected void hit(class_1297 hammer, class_1297 entity) { ((RefinedStormcallerHammerEntity) hammer).method_7454(new class_3966(entity)); }
}
