// Stand-in for Minecraft's Item (class_1792): a max stack count, and a use that passes by default.
package net.minecraft;

public class class_1792 implements class_1935 {
	public final int maxCount;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
	}

	@Override
	public class_1792 asItem() {
		return this;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.pass(user.method_5998(hand));
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.getId(this));
	}

	// Stand-in for Item.Settings (class_1792.class_1793).
	public static class class_1793 {
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
