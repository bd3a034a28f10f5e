// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a name, a held stack, abilities
// and an inventory.
package net.minecraft;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> PLAYER =
            new class_1299<>(null, class_1311.field_17715, null, class_4048.method_18385(0.6f, 1.8f), 32, 2);

    private final String name;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private class_1799 heldStack;

    public class_1657(class_1937 world, String name) {
        super(PLAYER, world);
        this.name = name;
    }

    @Override
    double eyeHeight() {
        return 1.62;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.of(name);
    }

    public class_1799 method_5998(class_1268 hand) { return heldStack; }
    public void setStackInHand(class_1268 hand, class_1799 stack) { heldStack = stack; }

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }

    /** Drops the stack from the player's eyes, less 0.3, as a thrown-out item. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        return spawnStack(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
    }
}
