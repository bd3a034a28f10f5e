// Stand-in for Minecraft's BlockHitResult (intermediary class_3965).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 pos;

    public class_3965(class_2338 pos) {
        super(class_240.BLOCK);
        this.pos = pos;
    }

    public class_2338 method_17777() { return pos; }
}
