// Stand-in for Minecraft's Vec3d (class_243): an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	/** The unit vector looking at pitch and yaw in degrees; yaw 0 faces +Z. */
	public static class_243 method_1030(float pitch, float yaw) {
		double p = Math.toRadians(pitch);
		double y = Math.toRadians(yaw);
		return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	public class_243 method_1019(class_243 other) {
		return method_1031(other.field_1352, other.field_1351, other.field_1350);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1021(double factor) {
		return method_18805(factor, factor, factor);
	}

	public class_243 method_18805(double x, double y, double z) {
		return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
	}

	/** Turns the vector about the Y axis by the angle in radians. */
	public class_243 method_1024(float angle) {
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
	}

	public double method_37267() {
		return Math.sqrt(method_37268());
	}

	public double method_37268() {
		return field_1352 * field_1352 + field_1350 * field_1350;
	}

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350);
	}
}
