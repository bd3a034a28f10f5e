// Stand-in for Minecraft's Item (intermediary class_1792) and Item.Settings (class_1792.class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;
    private final int maxCount;
    private final float attackDamage;
    private final float attackSpeed;

    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.maxCount = settings.maxCount;
        this.attackDamage = settings.attackDamage;
        this.attackSpeed = settings.attackSpeed;
    }

    @Override
    public class_1792 asItem() { return this; }

    /**
     * Always false here; Minecraft's hasGlint is true for an enchanted stack.
     */
    public boolean method_7886(class_1799 stack) { return false; }

    public class_1799 method_7854() { return new class_1799(this); }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public int getMaxCount() { return maxCount; }
    public float getAttackDamage() { return attackDamage; }
    public float getAttackSpeed() { return attackSpeed; }

    @Override
    public String toString() {
        return key == null ? "item" : key.method_29177().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        private float attackDamage;
        private float attackSpeed;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** A melee weapon: the damage plus the material's bonus, and the attack speed. */
        public class_1793 method_66333(class_9886 material, float damage, float speed) {
            this.attackDamage = damage + material.attackDamageBonus();
            this.attackSpeed = speed;
            return this;
        }
    }
}
