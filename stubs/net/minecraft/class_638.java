// Stand-in for Minecraft's ClientWorld (intermediary class_638): a world whose isClient is true.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }
}
