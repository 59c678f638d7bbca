// Stand-in for Minecraft's ParticleTypes (class_2398): the puff particle the mod spawns.
package net.minecraft;

public final class class_2398 {
	public static final class_2394 field_11204 = new class_2394("minecraft:poof");

	private class_2398() {
	}
}
