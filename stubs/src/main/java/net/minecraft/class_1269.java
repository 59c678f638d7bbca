// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

public enum class_1269 {
	field_5812, field_21466, PASS, FAIL;

	@Override
	public String toString() {
		return switch (this) {
			case field_5812 -> "SUCCESS";
			case field_21466 -> "CONSUME";
			default -> name();
		};
	}
}
