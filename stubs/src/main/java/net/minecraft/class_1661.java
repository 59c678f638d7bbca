// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, 0 to 8 the hotbar, with a selected slot.
package net.minecraft;

public class class_1661 extends class_1277 {
	public final class_1657 field_7546;
	public int selectedSlot;

	public class_1661(class_1657 player) {
		super(36);
		this.field_7546 = player;
	}

	/** Merges into stacks of the same item up to its max count, then fills empty slots; false when some is left. */
	public boolean method_7394(class_1799 stack) {
		// Minecraft tries the selected slot and offhand first.
		for (int i = 0; i < method_5439() && !stack.isEmpty(); i++) {
			class_1799 slot = method_5438(i);
			if (!slot.isEmpty() && slot.canStackWith(stack)) {
				int moved = Math.min(stack.method_7947(), stack.getItem().maxCount - slot.method_7947());
				if (moved > 0) {
					slot.setCount(slot.method_7947() + moved);
					stack.method_7934(moved);
				}
			}
		}
		for (int i = 0; i < method_5439() && !stack.isEmpty(); i++) {
			if (method_5438(i).isEmpty()) {
				int moved = Math.min(stack.method_7947(), stack.getItem().maxCount);
				class_1799 placed = stack.copy();
				placed.setCount(moved);
				method_5447(i, placed);
				stack.method_7934(moved);
			}
		}
		return stack.isEmpty();
	}
}
