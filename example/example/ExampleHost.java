// The example host: does the game's and Fabric Loader's part for the five mods, through the
// stand-ins in stubs/, and no more. Every figure it prints comes from the mods and the stand-ins.
package example;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.*;

public final class ExampleHost {
    /**
     * Living target type, 0.6 by 1.8, under the key example:target. It is built once, and
     * throwHammer spawns it at block (0, 1, 4), ahead of a player facing yaw 0.
     */
    private static final class_1299<class_1309> TARGET = FabricEntityTypeBuilder.<class_1309>create(class_1311.field_17715, class_1309::new)
            .dimensions(class_4048.method_18385(0.6f, 1.8f))
            .build(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("example", "target")));

    private ExampleHost() {
    }

    /**
     * Main entrypoints run before client ones, each list in the order fabric.mod.json gives. Every
     * later step reads the static registries and events these calls fill.
     */
    public static void main(String[] args) throws Exception {
        // 1. Fabric Loader's part: the entrypoints that fabric.mod.json names.
        JsonObject entrypoints;
        // getResourceAsStream gives null when fabric.mod.json is not on the classpath, and the
        // reader constructor then throws a NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each name must be a class with a public no-argument constructor that implements
        // ModInitializer. Otherwise the reflection or the cast throws and main stops before any
        // output.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        // 2. The Combat tab's entries.
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // The invoker calls every listener registered for the combat key, and each adds its stacks
        // to combat.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        System.out.println("Combat tab: " + combat.getStacks());

        // Every item in the item registry is treated as a hammer. Sorting ids by their string form
        // gives a fixed output order.
        for (class_2960 id : class_7923.field_41178.getIds().stream().sorted(Comparator.comparing(class_2960::toString)).toList()) {
            class_1792 hammer = class_7923.field_41178.get(id);
            System.out.println();
            System.out.println("== " + id + ": attack damage " + hammer.getAttackDamage() + ", attack speed "
                    + hammer.getAttackSpeed() + ", stacks to " + hammer.getMaxCount() + ", glint " + hammer.method_7886(new class_1799(hammer)));

            // 3. The renderer that the client entrypoint registered for the hammer's entity type.
            class_1299<?> type = class_7923.field_41177.get(id);
            // The cast to class_953 gives access to drawnStack, the stack this renderer would draw
            // for an entity.
            class_953 renderer = (class_953) EntityRendererRegistry.get(type).create(new class_5617.class_5618());
            // The entity is spawned in a separate fresh world only so it can be passed to the
            // renderer.
            class_1297 shown = type.method_5888(new class_3218(), null, new class_2338(0, 1, 0), class_3730.field_16461, false, false);
            System.out.println("renderer for " + type + " draws " + renderer.drawnStack(shown));

            // 4. A throw at a target, then one down at the floor.
            throwHammer(hammer, true);
            // Each throw builds its own world in throwHammer, so bolts, drops and sounds from the
            // first throw don't carry into the second.
            throwHammer(hammer, false);
        }
    }

    /**
     * Loads the named class and calls its no-argument constructor; a missing class or constructor
     * throws.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void throwHammer(class_1792 hammer, boolean atTarget) {
        class_3218 world = new class_3218();
        // Solid floor at y 0, 17 blocks along x (-8 to 8) and 25 along z (-8 to 16).
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 16; z++) {
                world.setSolid(new class_2338(x, 0, z));
            }
        }
        class_3222 player = new class_3222(world, "Player");
        player.method_5814(0.5, 1, 0.5);
        // Sneaking, so hammers that only throw while sneaking still throw. Pitch 0 gives a level
        // throw toward the target, and pitch 60 a downward throw at the floor ahead.
        player.setSneaking(true);
        player.setRotation(0, atTarget ? 0 : 60);
        player.setStackInHand(class_1268.field_5808, new class_1799(hammer));
        world.method_8649(player);
        class_1309 target = null;
        if (atTarget) {
            target = TARGET.method_5888(world, null, new class_2338(0, 1, 4), class_3730.field_16461, false, false);
            world.method_8649(target);
        }

        class_1269 result = hammer.method_7836(world, player, class_1268.field_5808);
        int ticks = 0;
        // Ticks until no class_3856 remains, at most 100 times. ticks ends as the number of ticks
        // run, so a flight that outlasts the cap shows 100.
        while (ticks < 100 && world.getEntities().stream().anyMatch(e -> e instanceof class_3856)) {
            world.tick();
            ticks++;
        }

        System.out.println("-- throw " + (atTarget ? "at a target" : "down at the floor") + ": " + result
                + ", left in hand: " + player.method_5998(class_1268.field_5808) + ", hammer gone after " + ticks + " ticks");
        if (target != null) {
            class_1282 source = target.getLastDamageSource();
            System.out.println("   target health: " + target.getHealth() + (source == null ? ""
                    : ", hit by a " + source.name() + " hammer of " + source.attacker().method_5477().getString()));
        }
        // Only bolts (class_1538) and dropped items (class_1542) are listed; the player and the
        // target are skipped.
        for (class_1297 entity : world.getEntities()) {
            if (entity instanceof class_1538) {
                System.out.println("   bolt at " + entity.method_24515());
            } else if (entity instanceof class_1542 item) {
                System.out.println("   dropped " + item.getStack() + " at " + entity.method_24515());
            }
        }
        world.getSounds().forEach(sound -> System.out.println("   sound " + sound));
        world.getParticles().forEach(particles -> System.out.println("   particles " + particles));
        world.getExplosions().forEach(explosion -> System.out.println("   explosion " + explosion));
        // All 36 inventory slots are scanned and the filled ones printed, which is where a hammer
        // that returns to its thrower shows up.
        for (int slot = 0; slot < 36; slot++) {
            if (player.method_31548().getStack(slot) != null) {
                System.out.println("   inventory slot " + slot + ": " + player.method_31548().getStack(slot));
            }
        }
    }
}
