// Stand-in for Minecraft's Slot (class_1735): one stack of an inventory, shown at x, y.
package net.minecraft;

public class class_1735 {
	public final class_1263 inventory;
	public final int index;
	public final int x;
	public final int y;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public class_1799 getStack() {
		return inventory.method_5438(index);
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public boolean method_7674(class_1657 player) {
		return true;
	}

	public boolean method_7682() {
		return true;
	}
}
