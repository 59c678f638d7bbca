// Stand-in for Minecraft's Items (class_1802): the three vanilla items the mod names, registered under their ids.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8687 = register("emerald");
	public static final class_1792 field_8477 = register("diamond");
	public static final class_1792 field_22019 = register("ancient_debris");

	private class_1802() {
	}

	private static class_1792 register(String path) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), new class_1792(new class_1792.class_1793()));
	}
}
