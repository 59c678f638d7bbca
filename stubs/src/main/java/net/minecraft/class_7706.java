// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the Tools and Spawn Eggs tabs.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_41060 = new class_5321<>(new class_2960("minecraft", "tools_and_utilities"));
	public static final class_5321<class_1761> field_40205 = new class_5321<>(new class_2960("minecraft", "spawn_eggs"));

	private class_7706() {
	}
}
