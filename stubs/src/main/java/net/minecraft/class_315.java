// Stand-in for Minecraft's GameOptions (class_315): the jump key.
package net.minecraft;

public class class_315 {
	public final class_304 field_1903 = new class_304();
}
