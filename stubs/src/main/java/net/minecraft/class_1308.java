// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, persistence and interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	private final class_1408 navigation = new class_1408();
	public boolean persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0D).method_26868(class_5134.field_23717, 16.0D);
	}

	protected void method_5959() {
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public void method_5971() {
		persistent = true;
	}

	public boolean method_5974(double distanceSquared) {
		return true;
	}

	/** A player's interaction with the mob. */
	public final class_1269 interact(class_1657 player, class_1268 hand) {
		// Calls the mob's own handler directly, unlike Minecraft, which handles leashing and held
		// items first.
		return method_5992(player, hand);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	protected class_3414 method_5994() {
		return null;
	}
}
