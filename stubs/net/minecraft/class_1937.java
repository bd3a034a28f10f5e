// Stand-in for Minecraft's World (intermediary class_1937) and its ExplosionSourceType
// (class_1937.class_7867): keeps the spawned entities, the sounds, the explosions and a seeded random.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    public final boolean field_9236;
    final List<class_1297> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final class_5819 random = new class_5819(0);

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /**
     * Always true, even for a repeat, unlike Minecraft's server world, which refuses a UUID it
     * already holds.
     */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    /**
     * Only records the call; Minecraft's also hurts entities and breaks blocks.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        explosions.add(new Explosion(entity, x, y, z, power, sourceType));
    }

    public class_5819 method_8409() { return random; }

    public List<class_1297> getEntities() { return entities; }
    public List<PlayedSound> getSounds() { return sounds; }
    public List<Explosion> getExplosions() { return explosions; }

    public record PlayedSound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    public record Explosion(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
    }

    public enum class_7867 { field_40891 }
}
