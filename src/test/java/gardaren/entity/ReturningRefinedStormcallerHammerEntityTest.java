/*
 * Runs the shared jobs against gardaren's hammer, which needs sneaking, flies at 2.0, takes the
 * refined path and returns to its thrower. The extra tests throw straight down onto block (0, 0,
 * 0) and check where the worn stack ends up. With room in the thrower's inventory it goes to slot
 * 0, with sound and particles. A full inventory or a thrower who was never added to the world
 * gives a drop at the player. With no owner at all it drops where it hit.
 */
package gardaren.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import hammer.HammerJobsTest;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import gardaren.ReturningRefinedStormcallerHammer;
import gardaren.ReturningRefinedStormcallerHammerClient;

class ReturningRefinedStormcallerHammerEntityTest extends HammerJobsTest {
    @Override protected ModInitializer mainEntrypoint() { return new ReturningRefinedStormcallerHammer(); }
    @Override protected ClientModInitializer clientEntrypoint() { return new ReturningRefinedStormcallerHammerClient(); }
    @Override protected class_2960 id() { return class_2960.method_60655("returning-refined-stormcaller-hammer", "gardaren"); }
    @Override protected boolean needsSneak() { return true; }
    @Override protected float speed() { return 2.0f; }
    @Override protected boolean refined() { return true; }
    @Override protected void hit(class_1297 hammer, class_1297 entity) { ((ReturningRefinedStormcallerHammerEntity) hammer).method_7454(new class_3966(entity)); }

    @Override protected boolean returns() { return true; }

    /**
     * This sound is expected when the return falls back to a drop. It has volume 0.5 and pitch
     * 0.8, against 0.7 and 1.2 when the hammer reaches the inventory.
     */
    private final class_1937.PlayedSound softPickup =
            new class_1937.PlayedSound(class_3417.field_15197, class_3419.field_15248, 0.5, 1, 0.5, 0.5f, 0.8f);

    /**
     * Pitch 90 looks straight down, so the hammer hits the floor block under the thrower within a
     * few ticks.
     */
    private void throwDown(class_1657 user) {
        user.setRotation(0, 90);
        fly(throwIt(user));
    }

    @Test
    void returnToTheThrowersInventory() {
        throwDown(player);
        assertSame(item, player.method_31548().getStack(0).getItem());
        assertTrue(world.getSounds().contains(new class_1937.PlayedSound(class_3417.field_15197, class_3419.field_15248, 0.5, 1, 0.5, 0.7f, 1.2f)));
        assertTrue(world.getParticles().contains(new class_3218.Particles(class_2398.field_11215, 0.5, 2, 0.5, 10, 0.5, 1, 0.5, 0.1)));
    }

    @Test
    void returnWithAFullInventoryDropsAtThePlayer() {
        // Each of the 36 adds must succeed, which leaves no free slot for the returning hammer.
        for (int slot = 0; slot < 36; slot++) {
            assertTrue(player.method_31548().method_7394(new class_1799(item)));
        }
        throwDown(player);
        // Damage 7 shows that the worn stack from heldHammer was dropped, not a new one.
        assertEquals(7, assertDroppedAt(0.5, 2.32, 0.5).getDamage());
        assertTrue(world.getSounds().contains(softPickup));
        assertTrue(world.getParticles().stream().noneMatch(p -> p.effect() == class_2398.field_11215));
    }

    @Test
    void returnToAPlayerNotOnTheServerDropsAtThem() {
        // This thrower is never passed to method_8649, so it is not among the world's entities.
        // Its hammer still spawns in the same world, because throwIt uses the user's world.
        class_1657 other = new class_1657(world, "Other");
        other.method_5814(0.5, 1, 0.5);
        other.setSneaking(true);
        other.setStackInHand(class_1268.field_5808, heldHammer());
        throwDown(other);
        assertEquals(7, assertDroppedAt(0.5, 2.32, 0.5).getDamage());
        assertTrue(world.getSounds().stream().noneMatch(s -> s.sound() == class_3417.field_15197));
    }

    @Test
    void withNoPlayerOwnerItDropsWhereItHit() {
        // The hammer is built with no owner at (0.5, 2.5, 0.5) and moves down 2 per tick, so it
        // hits the floor on the first tick. It then drops an unworn stack (damage 0) at its
        // starting point.
        class_1297 hammer = new ReturningRefinedStormcallerHammerEntity(world, 0.5, 2.5, 0.5);
        hammer.method_18799(new class_243(0, -2, 0));
        world.method_8649(hammer);
        fly(hammer);
        assertEquals(0, assertDroppedAt(0.5, 2.5, 0.5).getDamage());
        assertTrue(world.getSounds().stream().noneMatch(s -> s.sound() == class_3417.field_15197));
    }
}
