// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and an optional custom name.
package net.minecraft;

import java.util.Objects;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	public class_2561 customName;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public class_1792 getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return !isEmpty() && this.item == item;
	}

	public int method_7947() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != field_8037) {
			this.count = count;
		}
	}

	public void method_7934(int amount) {
		setCount(count - amount);
	}

	public class_1799 method_7977(class_2561 name) {
		this.customName = name;
		return this;
	}

	public boolean canStackWith(class_1799 other) {
		// Compares the item and custom name only, unlike Minecraft, which compares all stack data.
		return item == other.item && Objects.equals(customName, other.customName);
	}

	public class_1799 copy() {
		// An empty stack copies to a new stack, unlike Minecraft, which returns its shared empty
		// one.
		return new class_1799(item, count).method_7977(customName);
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
