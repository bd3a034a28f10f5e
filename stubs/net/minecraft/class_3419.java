// Stand-in for Minecraft's SoundCategory (intermediary class_3419).
package net.minecraft;

public enum class_3419 {
    field_15252("WEATHER"), field_15248("PLAYERS");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
