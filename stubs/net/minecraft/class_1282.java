// Stand-in for Minecraft's DamageSource (intermediary class_1282): its kind and both entities.
package net.minecraft;

public record class_1282(String name, class_1297 source, class_1297 attacker) {
}
