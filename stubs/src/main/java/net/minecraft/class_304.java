// Stand-in for Minecraft's KeyBinding (class_304): a pressed flag the host sets.
package net.minecraft;

public class class_304 {
	public boolean pressed;

	public boolean method_1434() {
		return pressed;
	}
}
