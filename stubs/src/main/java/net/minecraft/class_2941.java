// Stand-in for Minecraft's TrackedDataHandler (class_2941): names the type of a tracked value.
package net.minecraft;

public record class_2941<T>(Class<T> type) {
}
