// Stand-in for Minecraft's DataTracker (intermediary class_2945) and its Builder (class_2945.class_9222).
package net.minecraft;

public class class_2945 {
    public static class class_9222 {
    }
}
