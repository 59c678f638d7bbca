// Stand-in for Minecraft's EntityAttribute (class_1320): a named attribute with its fallback value.
package net.minecraft;

public record class_1320(String name, double fallback) {
}
