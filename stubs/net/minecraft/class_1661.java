// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 slots.
package net.minecraft;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    /** Puts the stack in the first empty slot; false when every slot is taken. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null || slots[i].method_7947() <= 0) {
                slots[i] = stack;
                return true;
            }
        }
        return false;
    }

    public class_1799 getStack(int slot) { return slots[slot]; }
}
