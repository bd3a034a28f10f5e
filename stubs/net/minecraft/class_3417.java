// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

/**
 * Not registered here, unlike Minecraft's SoundEvents, which registers each sound.
 */
public final class class_3417 {
    public static final class_3414 field_14865 = new class_3414(class_2960.method_60655("minecraft", "lightning_thunder"));
    public static final class_3414 field_14873 = new class_3414(class_2960.method_60655("minecraft", "throw"));
    public static final class_3414 field_15197 = new class_3414(class_2960.method_60655("minecraft", "item_pickup"));

    private class_3417() {
    }
}
