// Stand-in for Minecraft's ParticleTypes (intermediary class_2398).
package net.minecraft;

/**
 * The two keys are plain records built without registering them, unlike Minecraft's ParticleTypes,
 * which registers each type.
 */
public final class class_2398 {
    public static final class_2394 field_29644 = new class_2394(class_2960.method_60655("minecraft", "electric_spark"));
    public static final class_2394 field_11215 = new class_2394(class_2960.method_60655("minecraft", "enchant"));

    private class_2398() {
    }
}
