// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, damage taken, arm swing.
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20;
    private class_1282 lastDamageSource;
    private class_1268 swingingHand;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Takes off the full amount with no armor, invulnerability, cooldown or death check, unlike
     * Minecraft's LivingEntity.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    public void method_6104(class_1268 hand) { swingingHand = hand; }

    public float getHealth() { return health; }
    public class_1282 getLastDamageSource() { return lastDamageSource; }
    public class_1268 getSwingingHand() { return swingingHand; }
}
