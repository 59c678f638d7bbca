// Stand-in for Minecraft's EntityAttributes (class_5134): max health, follow range, movement speed.
package net.minecraft;

public final class class_5134 {
	public static final class_1320 field_23716 = new class_1320("generic.max_health", 20.0D);
	public static final class_1320 field_23717 = new class_1320("generic.follow_range", 32.0D);
	public static final class_1320 field_23719 = new class_1320("generic.movement_speed", 0.7D);

	private class_5134() {
	}
}
