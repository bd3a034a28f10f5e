/*
 * Runs the shared jobs unchanged against zensavio's hammer. It needs sneaking, flies at 1.5 and
 * takes the plain path: gravity of 0.04 per tick, one bolt per hit, no explosion and a drop where
 * it hit. It adds no tests of its own.
 */
package zensavio.entity;

import hammer.HammerJobsTest;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import zensavio.StableStormcallerHammer;
import zensavio.StableStormcallerHammerClient;

class StableStormcallerHammerEntityTest extends HammerJobsTest {
    @Override protected ModInitializer mainEntrypoint() { return new StableStormcallerHammer(); }
    @Override protected ClientModInitializer clientEntrypoint() { return new StableStormcallerHammerClient(); }
    @Override protected class_2960 id() { return class_2960.method_60655("stable-stormcaller-hammer", "zensavio"); }
    @Override protected boolean needsSneak() { return true; }
    @Override protected float speed() { return 1.5f; }
    @Override protected boolean refined() { return false; }
    /**
     * The hook hands the hammer an entity hit directly through method_7454.
     */
    @Override protected void hit(class_1297 hammer, class_1297 entity) { ((StableStormcallerHammerEntity) hammer).method_7454(new class_3966(entity)); }
}
