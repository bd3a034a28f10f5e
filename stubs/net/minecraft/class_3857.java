// Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857): the thrown flight.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 stack;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected abstract class_1792 method_16942();

    /** Keeps a copy of one of the stack. */
    public void method_16940(class_1799 stack) {
        this.stack = stack.copyOne();
    }

    /** The stack kept by method_16940, else one of the default item. */
    @Override
    public class_1799 method_7495() {
        if (stack == null) {
            stack = new class_1799(method_16942());
        }
        return stack;
    }

    /** Hits along the velocity, then moves; drag 0.99 and gravity 0.03 a tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            method_7488(hitResult);
        }
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18799(new class_243(v.field_1352 * 0.99, v.field_1351 * 0.99 - 0.03, v.field_1350 * 0.99));
    }
}
