// Stand-in for Minecraft's ServerWorld (intermediary class_3218): keeps the particles and the solid
// blocks, and ticks its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3218 extends class_1937 {
    private final Set<class_2338> solidBlocks = new HashSet<>();
    private final List<Particles> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        particles.add(new Particles(effect, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    /** Ticks each entity that is not removed, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public void setSolid(class_2338 pos) { solidBlocks.add(pos); }
    public boolean isSolid(class_2338 pos) { return solidBlocks.contains(pos); }
    public List<Particles> getParticles() { return particles; }

    public record Particles(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
    }
}
