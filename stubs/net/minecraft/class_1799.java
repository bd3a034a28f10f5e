// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and the damage taken.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private int damage;

    public class_1799(class_1935 item) {
        this.item = item.asItem();
    }

    public void method_7934(int amount) { count -= amount; }
    public int method_7947() { return count; }
    public class_1792 getItem() { return item; }
    public int getDamage() { return damage; }
    public void setDamage(int damage) { this.damage = damage; }

    /**
     * Keeps only item and damage, where Minecraft's copy keeps every component.
     */
    class_1799 copyOne() {
        class_1799 copy = new class_1799(item);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
