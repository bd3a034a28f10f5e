/*
 * Abstract JUnit base that runs the same jobs against each package's hammer. A subclass supplies
 * the entrypoints, the registry id, whether sneaking is needed, the throw speed, the refined flag
 * and a direct entity-hit hook. Before each test, scene builds a fresh world with a floor and a
 * player holding a worn hammer. Tests then call throwIt to throw and fly to tick until the hammer
 * is removed, and check the outcome with the assert helpers. Those helpers read the shared fields:
 * result is set by throwIt, and hitFrom by fly or by the test itself, so assertHammerBack needs
 * one of them first.
 */
package hammer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.*;

/** The jobs of shared/JOBS.md, run by each package's subclass against its own hammer. */
public abstract class HammerJobsTest {
    /**
     * Living target type, 0.6 by 1.8, under the key test:target. hitLivingEntity spawns it at
     * block (0, 1, 4), in the path of a throw made at the default rotation.
     */
    private static final class_1299<class_1309> TARGET = FabricEntityTypeBuilder.<class_1309>create(class_1311.field_17715, class_1309::new)
            .dimensions(class_4048.method_18385(0.6f, 1.8f))
            .build(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("test", "target")));
    private static final class_1268 HAND = class_1268.field_5808;

    protected class_3218 world;
    protected class_3222 player;
    protected class_1792 item;
    /**
     * Outcome of the last throwIt call; the throw tests compare it with field_5812 or field_5811.
     */
    protected class_1269 result;
    /**
     * Position of the hammer at the start of the tick in which it was removed. assertHammerBack
     * expects the drop here.
     */
    protected class_243 hitFrom;

    protected abstract ModInitializer mainEntrypoint();
    protected abstract ClientModInitializer clientEntrypoint();
    protected abstract class_2960 id();
    protected abstract boolean needsSneak();
    protected abstract float speed();
    /** lanvitra and gardaren: class_3857 flight, spark trail, soft thunder, extra bolts, explosion. */
    protected abstract boolean refined();
    /** Hands the hammer a hit on the entity, as its onEntityHit. */
    protected abstract void hit(class_1297 hammer, class_1297 entity);

    /**
     * Only gardaren overrides this to true. A returning hammer must leave no drop and end up in
     * slot 0.
     */
    protected boolean returns() {
        return false;
    }

    @BeforeEach
    void scene() {
        mainEntrypoint();
        item = class_7923.field_41178.get(id());
        world = new class_3218();
        // Solid floor at y 0, 9 blocks along x (-4 to 4) and 13 along z (-4 to 8). It holds the
        // target's block at z 4 and the block under the player that downward throws hit.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 8; z++) {
                world.setSolid(new class_2338(x, 0, z));
            }
        }
        player = new class_3222(world, "Player");
        // Feet at the middle of block (0, 1, 0), right on the floor. throwFromTheEyes expects the
        // hammer to spawn from here at y 2.52.
        player.method_5814(0.5, 1, 0.5);
        player.setSneaking(needsSneak());
        player.setStackInHand(HAND, heldHammer());
        world.method_8649(player);
    }

    /** A worn hammer, so that the one that comes back can be told from a new one. */
    protected class_1799 heldHammer() {
        // Damage 7 marks the thrown stack, so refined hammers can be checked to give back this
        // very stack.
        class_1799 stack = new class_1799(item);
        stack.setDamage(7);
        return stack;
    }

    protected class_1297 throwIt(class_1657 user) {
        // The hammer is thrown in the user's own world, so a player in a client world goes through
        // the same path. The first class_3856 found is taken as the hammer, or null when nothing
        // spawned.
        result = item.method_7836(user.method_37908(), user, HAND);
        return user.method_37908().getEntities().stream().filter(e -> e instanceof class_3856).findFirst().orElse(null);
    }

    /** Ticks the world until the hammer is gone; hitFrom is where it stood when it hit. */
    protected void fly(class_1297 hammer) {
        // hitFrom is taken before each tick, so once the loop stops it holds where the hammer was
        // when it hit. After 50 ticks the loop gives up, and the assertion below fails if the
        // hammer is still there.
        for (int tick = 0; tick < 50 && !hammer.isRemoved(); tick++) {
            hitFrom = new class_243(hammer.method_23317(), hammer.method_23318(), hammer.method_23321());
            world.tick();
        }
        assertTrue(hammer.isRemoved());
        assertFalse(world.getEntities().contains(hammer));
    }

    protected List<class_1542> drops() {
        return world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
    }

    protected List<class_1297> bolts() {
        return world.getEntities().stream().filter(e -> e instanceof class_1538).toList();
    }

    protected static void assertAt(double x, double y, double z, class_1297 entity) {
        assertEquals(x, entity.method_23317(), 1e-9);
        assertEquals(y, entity.method_23318(), 1e-9);
        assertEquals(z, entity.method_23321(), 1e-9);
    }

    /** One hammer dropped at x, y, z; lanvitra's and gardaren's outlast the strike of the bolts. Returns its stack. */
    protected class_1799 assertDroppedAt(double x, double y, double z) {
        assertEquals(1, drops().size());
        class_1799 stack = drops().get(0).getStack();
        assertAt(x, y, z, drops().get(0));
        // Refined hammers get one more tick, and the drops must then still be exactly this stack.
        // This checks that the bolts from the hit leave the dropped hammer in place.
        if (refined()) {
            world.tick();
            assertEquals(List.of(stack), drops().stream().map(class_1542::getStack).toList());
        }
        return stack;
    }

    /**
     * Dropped where it hit, or (gardaren) back in the thrower's inventory. lanvitra and gardaren give
     * back the worn stack that was thrown, and lanvitra's drop outlasts the strike of the bolts.
     */
    protected void assertHammerBack() {
        class_1799 back;
        if (returns()) {
            assertTrue(drops().isEmpty());
            // A returning hammer is expected in slot 0, which the throw left empty.
            back = player.method_31548().getStack(0);
        } else {
            back = assertDroppedAt(hitFrom.field_1352, hitFrom.field_1351, hitFrom.field_1350);
        }
        assertSame(item, back.getItem());
        // Only refined hammers must keep damage 7. The others may drop a stack with any damage.
        if (refined()) {
            assertEquals(7, back.getDamage());
        }
    }

    /** The first bolt at the block, the extra ones (lanvitra, gardaren) within reach of it on x and z. */
    protected void assertBolts(class_2338 at, int extra, int reach) {
        List<class_1297> bolts = bolts();
        // Refined hammers add extra bolts. For hitLivingEntity, (0, 1, 4), 2, 2 means 3 bolts when
        // refined, else 1, each with x from -2 to 2, z from 2 to 6 and y 1. The first bolt must
        // sit on (0, 1, 4) itself.
        assertEquals(1 + (refined() ? extra : 0), bolts.size());
        assertEquals(at, bolts.get(0).method_24515());
        for (class_1297 bolt : bolts) {
            class_2338 pos = bolt.method_24515();
            assertTrue(Math.abs(pos.x() - at.x()) <= reach && Math.abs(pos.z() - at.z()) <= reach && pos.y() == at.y(), pos::toString);
        }
    }

    @Test
    void loadRegistersTheHammer() {
        // Unlike scene, this test calls onInitialize and then checks the item's fixed values:
        // stacks of one, glint, 18 attack damage and -3.2 attack speed.
        mainEntrypoint().onInitialize();
        assertNotNull(item);
        assertNotNull(class_7923.field_41177.get(id()));
        assertEquals(1, item.getMaxCount());
        assertTrue(item.method_7886(new class_1799(item)));
        assertEquals(18, item.getAttackDamage(), 1e-6);
        assertEquals(-3.2, item.getAttackSpeed(), 1e-6);
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        // anyMatch rather than an exact list, because listeners added by every onInitialize in the
        // run stay in the static event map.
        assertTrue(combat.getStacks().stream().anyMatch(stack -> stack.getItem() == item));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void clientRegistersTheRenderer() {
        clientEntrypoint().onInitializeClient();
        class_1299<?> type = class_7923.field_41177.get(id());
        // The renderer factory is found by the entity type registered under the same id as the
        // item. It must draw a stack of this item.
        class_953 renderer = (class_953) EntityRendererRegistry.get(type).create(new class_5617.class_5618());
        class_1297 hammer = type.method_5888(world, null, new class_2338(0, 1, 0), class_3730.field_16461, false, false);
        assertSame(item, renderer.drawnStack(hammer).getItem());
    }

    @Test
    void throwFromTheEyes() {
        // Yaw -90 and pitch 0 give a level throw along +x. The whole speed then sits in x, and y
        // and z are 0.
        player.setRotation(-90, 0);
        class_1297 hammer = throwIt(player);
        assertEquals(class_1269.field_5812, result);
        assertAt(0.5, 2.52, 0.5, hammer);
        assertEquals(speed(), hammer.method_18798().field_1352, 1e-6);
        assertEquals(0, hammer.method_18798().field_1351, 1e-6);
        assertEquals(0, hammer.method_18798().field_1350, 1e-6);
        assertSame(player, ((class_1676) hammer).method_24921());
        class_1937.PlayedSound throwSound = new class_1937.PlayedSound(class_3417.field_14873, class_3419.field_15248, 0.5, 1, 0.5, 1, 0.8f);
        // The list is compared in order: refined hammers play a second sound at volume 0.3 and
        // pitch 1.5 after the throw sound.
        assertEquals(refined()
                ? List.of(throwSound, new class_1937.PlayedSound(class_3417.field_14865, class_3419.field_15248, 0.5, 1, 0.5, 0.3f, 1.5f))
                : List.of(throwSound), world.getSounds());
        // In survival the held stack drops to 0; creativePlayerKeepsTheStack checks the opposite.
        assertEquals(0, player.method_5998(HAND).method_7947());
        assertEquals(HAND, player.getSwingingHand());
    }

    @Test
    void flight() {
        class_1297 hammer = throwIt(player);
        class_243 v = hammer.method_18798();
        world.tick();
        // Refined flight moves by v first, then slows by 0.99 and falls by 0.03. With v.y = 0 the
        // hammer stays at y 2.52 and v.y becomes -0.03. Plain flight subtracts 0.04 before it
        // moves, so from v.y = 0 it reaches y 2.48.
        if (refined()) {
            assertAt(0.5 + v.field_1352, 2.52 + v.field_1351, 0.5 + v.field_1350, hammer);
            assertEquals(v.field_1351 * 0.99 - 0.03, hammer.method_18798().field_1351, 1e-9);
            assertEquals(v.field_1350 * 0.99, hammer.method_18798().field_1350, 1e-9);
            // The spark trail starts on the second tick, as one particle at the hammer's new
            // position.
            assertTrue(world.getParticles().isEmpty());
            world.tick();
            assertEquals(List.of(new class_3218.Particles(class_2398.field_29644, hammer.method_23317(), hammer.method_23318(),
                    hammer.method_23321(), 1, 0, 0, 0, 0)), world.getParticles());
        } else {
            assertEquals(v.field_1351 - 0.04, hammer.method_18798().field_1351, 1e-9);
            assertAt(0.5 + v.field_1352, 2.52 + v.field_1351 - 0.04, 0.5 + v.field_1350, hammer);
            world.tick();
            assertTrue(world.getParticles().isEmpty());
        }
    }

    @Test
    void hitLivingEntity() {
        // Block (0, 1, 4) lies four blocks ahead along z, in the path of the default throw. The
        // 18-damage hit leaves the target at health 12.
        class_1309 target = TARGET.method_5888(world, null, new class_2338(0, 1, 4), class_3730.field_16461, false, false);
        world.method_8649(target);
        class_1297 hammer = throwIt(player);
        fly(hammer);
        assertEquals(12, target.getHealth(), 1e-6);
        assertEquals("thrown", target.getLastDamageSource().name());
        assertSame(hammer, target.getLastDamageSource().source());
        assertSame(player, target.getLastDamageSource().attacker());
        assertBolts(new class_2338(0, 1, 4), 2, 2);
        // The thunder sound plays at the middle of the target's block, (0.5, 1, 4.5), and 20
        // sparks appear one block higher.
        assertTrue(world.getSounds().contains(new class_1937.PlayedSound(class_3417.field_14865, class_3419.field_15252, 0.5, 1, 4.5, 1, 1)));
        assertTrue(world.getParticles().contains(new class_3218.Particles(class_2398.field_29644, 0.5, 2, 4.5, 20, 0.5, 1, 0.5, 0.1)));
        assertHammerBack();
    }

    @Test
    void hitBlock() {
        // Pitch 90 throws straight down onto floor block (0, 0, 0). Block hits allow 3 extra bolts
        // within 3 blocks, and refined hammers add an explosion of power 2 at (0, 1, 0).
        player.setRotation(0, 90);
        class_1297 hammer = throwIt(player);
        fly(hammer);
        assertBolts(new class_2338(0, 0, 0), 3, 3);
        assertTrue(world.getSounds().contains(new class_1937.PlayedSound(class_3417.field_14865, class_3419.field_15252, 0, 0, 0, 1, 1)));
        assertTrue(world.getParticles().contains(new class_3218.Particles(class_2398.field_29644, 0, 1, 0, 15, 0.3, 0.5, 0.3, 0.1)));
        assertEquals(refined() ? List.of(new class_1937.Explosion(hammer, 0, 1, 0, 2, class_1937.class_7867.field_40891)) : List.of(),
                world.getExplosions());
        assertHammerBack();
    }

    @Test
    void creativePlayerKeepsTheStack() {
        // With field_7477 set, the hammer still spawns but the held stack stays at 1.
        player.method_31549().field_7477 = true;
        assertNotNull(throwIt(player));
        assertEquals(1, player.method_5998(HAND).method_7947());
    }

    @Test
    void notSneakingPasses() {
        // For hammers that need sneaking, the result is field_5811, nothing spawns and the stack
        // stays. calbetro's hammer throws anyway.
        player.setSneaking(false);
        class_1297 hammer = throwIt(player);
        if (needsSneak()) {
            assertEquals(class_1269.field_5811, result);
            assertNull(hammer);
            assertEquals(1, player.method_5998(HAND).method_7947());
        } else {
            assertEquals(class_1269.field_5812, result);
            assertNotNull(hammer);
        }
    }

    @Test
    void clientWorldSpawnsNothing() {
        // In a class_638 world the throw still reports field_5812 and swings the hand. It spawns
        // nothing, plays no sound and keeps the stack.
        class_1657 user = new class_1657(new class_638(), "Player");
        user.setSneaking(true);
        user.setStackInHand(HAND, new class_1799(item));
        assertNull(throwIt(user));
        assertEquals(class_1269.field_5812, result);
        assertTrue(user.method_37908().getEntities().isEmpty());
        assertTrue(user.method_37908().getSounds().isEmpty());
        assertEquals(1, user.method_5998(HAND).method_7947());
        assertEquals(HAND, user.getSwingingHand());
    }

    @Test
    void hitOnEntityThatIsNotLiving() {
        class_1297 hammer = throwIt(player);
        // fly is not used here, so hitFrom is set by hand to the spawn point. The hammer is
        // dropped there after the direct hit.
        hitFrom = new class_243(hammer.method_23317(), hammer.method_23318(), hammer.method_23321());
        // The hit is on an entity of type field_6112. The hammer must still be removed, but with
        // no bolts, no sparks and no field_15252 sounds.
        hit(hammer, class_1299.field_6112.method_5888(world, null, new class_2338(0, 1, 4), class_3730.field_16461, false, false));
        assertTrue(hammer.isRemoved());
        assertTrue(bolts().isEmpty());
        assertTrue(world.getParticles().stream().noneMatch(p -> p.effect() == class_2398.field_29644));
        assertTrue(world.getSounds().stream().noneMatch(s -> s.category() == class_3419.field_15252));
        assertHammerBack();
    }
}
