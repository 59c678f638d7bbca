// Stand-in for Minecraft's ItemEntity (class_1542): a dropped stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	public static final class_1299<class_1542> ITEM = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "item"),
			new class_1299<>((type, world) -> new class_1542(world, class_1799.field_8037), class_1311.MISC, class_4048.method_18385(0.25F, 0.25F)));
	public class_1799 stack;

	public class_1542(class_1937 world, class_1799 stack) {
		super(ITEM, world);
		this.stack = stack;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		// Saves the item id and the count as two plain entries, unlike Minecraft, which nests the
		// whole stack in one Item compound.
		nbt.method_10582("Item", String.valueOf(class_7923.field_41178.getId(stack.getItem())));
		nbt.method_10569("Count", stack.method_7947());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		stack = new class_1799(class_7923.field_41178.get(class_2960.parse(nbt.method_10558("Item"))), nbt.method_10550("Count"));
	}
}
