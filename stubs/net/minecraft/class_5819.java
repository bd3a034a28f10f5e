// Stand-in for Minecraft's Random (intermediary class_5819): a seeded random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
