/*
 * Runs the shared jobs against quavazo's hammer, which needs sneaking, flies at 1.5 and is not
 * refined. It adds a check of the lines the hammer writes to System.err. The test routes the error
 * stream into a buffer and builds an item for its construction log line. It then throws down from
 * (0.5, 1, 3.5) and puts the stream back before looking for each expected fragment.
 */
package quavazo.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import hammer.HammerJobsTest;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import quavazo.item.DebugStormcallerHammerItem;

import quavazo.DebugStormcallerHammer;
import quavazo.DebugStormcallerHammerClient;

class DebugStormcallerHammerEntityTest extends HammerJobsTest {
    @Override protected ModInitializer mainEntrypoint() { return new DebugStormcallerHammer(); }
    @Override protected ClientModInitializer clientEntrypoint() { return new DebugStormcallerHammerClient(); }
    @Override protected class_2960 id() { return class_2960.method_60655("debug-stormcaller-hammer", "quavazo"); }
    @Override protected boolean needsSneak() { return true; }
    @Override protected float speed() { return 1.5f; }
    @Override protected boolean refined() { return false; }
    @Override protected void hit(class_1297 hammer, class_1297 entity) { ((DebugStormcallerHammerEntity) hammer).method_7454(new class_3966(entity)); }

    @Test
    void debugLogHasTheRealValues() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The original stream is kept so the finally block can restore it, even when fly fails its
        // assertions.
        PrintStream err = System.err;
        // Autoflush makes each println reach the buffer before it is read.
        System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            // A new item is built only for the initialization line its constructor writes.
            new DebugStormcallerHammerItem(new class_1792.class_1793());
            // Standing over block (0, 0, 3) and looking straight down makes that the block the
            // expected lines name.
            player.method_5814(0.5, 1, 3.5);
            player.setRotation(0, 90);
            fly(throwIt(player));
        } finally {
            System.setErr(err);
        }
        String log = out.toString(StandardCharsets.UTF_8);
        for (String line : new String[] {"initialized with damage: 14.0 and attack speed: -3.2",
                "Player Player attempting to throw Debug Stormcaller Hammer at position (0.5, 1.0, 3.5)",
                "created with owner: Player", "Decremented hammer stack, remaining: 0", "collision detected: BLOCK",
                "hit block at: " + new class_2338(0, 0, 3), "summoned lightning at block impact: " + new class_2338(0, 0, 3),
                "spawned 15 electric spark particles at block impact", "dropped item stack after block hit"}) {
            // Each fragment only has to appear somewhere in the log; their order is not checked.
            assertTrue(log.contains(line), line);
        }
    }
}
