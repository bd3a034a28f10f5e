/*
 * Runs the shared hammer jobs from HammerJobsTest against calbetro's hammer. It is the only hammer
 * here that throws without sneaking, so notSneakingPasses expects a throw. It flies at 1.5 and
 * takes the plain, non-refined path: one bolt, no explosion, and a plain drop where it hit.
 */
package calbetro.entity;

import hammer.HammerJobsTest;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3966;

import calbetro.StormcallerHammer;
import calbetro.StormcallerHammerClient;

class StormcallerHammerEntityTest extends HammerJobsTest {
    @Override protected ModInitializer mainEntrypoint() { return new StormcallerHammer(); }
    @Override protected ClientModInitializer clientEntrypoint() { return new StormcallerHammerClient(); }
    @Override protected class_2960 id() { return class_2960.method_60655("stormcaller-hammer", "calbetro"); }
    @Override protected boolean needsSneak() { return false; }
    @Override protected float speed() { return 1.5f; }
    @Override protected boolean refined() { return false; }
    /**
     * The hook hands the hammer an entity hit directly through method_7454, without any flight.
     */
    @Override protected void hit(class_1297 hammer, class_1297 entity) { ((StormcallerHammerEntity) hammer).method_7454(new class_3966(entity)); }
}
