// Stand-in for Minecraft's Text (intermediary class_2561): a plain string.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 of(String text) {
        return new class_2561(text);
    }
}
