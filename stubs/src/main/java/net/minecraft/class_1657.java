// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, item cooldowns, an open menu, messages.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
	public static final class_1299<class_1657> PLAYER = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "player"),
			new class_1299<>(null, class_1311.MISC, class_4048.method_18385(0.6F, 1.8F)));

	static {
		class_5132.DEFAULTS.put(PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23719, 0.1D).build());
	}

	private final class_1661 inventory = new class_1661(this);
	private final class_1796 cooldowns = new class_1796();
	public class_1703 currentScreenHandler;
	public class_2561 currentScreenTitle;
	private int nextSyncId;
	public class_2561 lastMessage;
	public boolean lastMessageOnActionBar;

	protected class_1657(class_1937 world) {
		super(PLAYER, world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.MAIN_HAND ? inventory.method_5438(inventory.selectedSlot) : class_1799.field_8037;
	}

	public OptionalInt method_17355(class_3908 factory) {
		if (currentScreenHandler != null) {
			method_7346();
		}
		nextSyncId = nextSyncId % 100 + 1;
		// A null menu is stored as is, unlike Minecraft, which returns an empty result.
		currentScreenHandler = factory.createMenu(nextSyncId, inventory, this);
		currentScreenTitle = factory.getDisplayName();
		return OptionalInt.of(nextSyncId);
	}

	public void method_7346() {
		if (currentScreenHandler != null) {
			currentScreenHandler.method_7595(this);
			currentScreenHandler = null;
		}
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		lastMessage = message;
		lastMessageOnActionBar = actionBar;
	}

	public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
		class_1542 item = new class_1542(method_37908(), stack);
		// Lands at the player's feet with no motion, and throwRandomly is ignored, unlike
		// Minecraft, which throws it from eye height.
		item.method_5808(x, y, z, 0.0F, 0.0F);
		method_37908().method_8649(item);
		return item;
	}
}
