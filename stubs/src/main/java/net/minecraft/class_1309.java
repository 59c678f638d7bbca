// Stand-in for Minecraft's LivingEntity (class_1309): attributes from its type's defaults, health, movement input and travel.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	public float health;
	private float movementSpeed;
	public float field_6212;
	public float field_6250;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = class_5132.DEFAULTS.get(type);
		if (attributes == null) {
			throw new IllegalStateException("No default attributes for " + type);
		}
		this.health = (float) method_26825(class_5134.field_23716);
		this.movementSpeed = (float) method_26825(class_5134.field_23719);
	}

	public double method_26825(class_1320 attribute) {
		return attributes.values.getOrDefault(attribute, attribute.fallback());
	}

	public void method_6125(float movementSpeed) {
		this.movementSpeed = movementSpeed;
	}

	public class_1799 method_5998(class_1268 hand) {
		return class_1799.field_8037;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		method_6091(new class_243(field_6212, 0.0D, field_6250));
	}

	/** Gravity, the input turned by yaw times the movement speed, the move, then damping. */
	public void method_6091(class_243 input) {
		class_243 velocity = method_18798();
		if (!hasNoGravity()) {
			velocity = velocity.method_1031(0.0D, -0.08D, 0.0D);
		}
		double length = Math.sqrt(input.field_1352 * input.field_1352 + input.field_1350 * input.field_1350);
		if (length > 1.0D) {
			input = input.method_1021(1.0D / length);
		}
		double sin = Math.sin(Math.toRadians(method_36454()));
		double cos = Math.cos(Math.toRadians(method_36454()));
		// Always scales by the full movement speed, unlike Minecraft, which scales it by ground
		// slipperiness and uses a small air speed when airborne.
		double pushX = (input.field_1352 * cos - input.field_1350 * sin) * movementSpeed;
		double pushZ = (input.field_1350 * cos + input.field_1352 * sin) * movementSpeed;
		method_18799(velocity.method_1031(pushX, 0.0D, pushZ));
		method_5784(class_1313.field_6308, method_18798());
		double friction = method_24828() ? 0.546D : 0.91D;
		method_18799(method_18798().method_18805(friction, 0.98D, friction));
	}

	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}
}
