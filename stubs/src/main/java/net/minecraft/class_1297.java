// Stand-in for Minecraft's Entity (class_1297): position, velocity, riding, tracked data, on a flat world whose ground top is y 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	public final class_1299<?> type;
	public UUID uuid = UUID.randomUUID();
	private final class_1937 world;
	public double x, y, z;
	private float yaw, pitch;
	public float bodyYaw, headYaw;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround;
	private boolean noGravity;
	private boolean sprinting;
	public boolean removed;
	private class_1297 vehicle;
	private final List<class_1297> passengers = new ArrayList<>();
	public final class_2945 field_6011 = new class_2945();
	protected final class_5819 field_5974 = new class_5819();
	public boolean field_5976;
	public boolean field_6007;
	public int field_6012;
	public float field_6017;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693();
	}

	protected void method_5693() {
	}

	public void method_5773() {
		// Only counts ticks here, unlike Minecraft, whose base tick also updates fire, fluid state
		// and the previous position.
		field_6012++;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1937 method_37908() {
		return world;
	}

	public MinecraftServer method_5682() {
		return world.server;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + type.dimensions.height() * heightScale;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public void method_5636(float bodyYaw) {
		this.bodyYaw = bodyYaw;
	}

	public void method_5847(float headYaw) {
		this.headYaw = headYaw;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public boolean method_24828() {
		return onGround;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean method_5799() {
		return false;
	}

	public boolean method_5771() {
		return false;
	}

	public boolean method_5810() {
		return false;
	}

	/** Adds the offset; the ground stops a fall at y 0 and ends vertical motion, as a collision does. */
	public void method_5784(class_1313 type, class_243 movement) {
		x += movement.field_1352;
		y += movement.field_1351;
		z += movement.field_1350;
		onGround = y <= 0.0D;
		if (y < 0.0D) {
			y = 0.0D;
			velocity = new class_243(velocity.field_1352, 0.0D, velocity.field_1350);
		}
	}

	public double method_5649(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double method_5858(class_1297 other) {
		return method_5649(other.x, other.y, other.z);
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Always uses the NEUTRAL category and plays even for a silent entity, unlike Minecraft,
		// which takes the entity's own sound category and skips silent entities.
		world.method_43128(null, x, y, z, sound, class_3419.NEUTRAL, volume, pitch);
	}

	public void method_31472() {
		removed = true;
	}

	public boolean method_5805() {
		return !removed;
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public List<class_1297> method_5685() {
		return passengers;
	}

	public class_1297 method_31483() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public boolean method_5626(class_1297 passenger) {
		return passengers.contains(passenger);
	}

	public class_1309 method_5642() {
		return null;
	}

	protected boolean method_5818(class_1297 passenger) {
		return passengers.isEmpty();
	}

	public boolean method_5873(class_1297 vehicle, boolean force) {
		if (!force && !vehicle.method_5818(this)) {
			return false;
		}
		if (this.vehicle != null) {
			method_5848();
		}
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	/** Forgets the vehicle without telling it, as unloading the world does. */
	public void unsetVehicle() {
		vehicle = null;
	}

	public void method_5848() {
		class_1297 old = vehicle;
		if (old != null) {
			vehicle = null;
			old.method_5793(this);
		}
	}

	protected void method_5793(class_1297 passenger) {
		passengers.remove(passenger);
	}

	protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
		positionUpdater.accept(passenger, x, y + type.dimensions.height(), z);
	}

	protected void method_5712(class_2338 pos, class_2680 state) {
	}

	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}

	/** The host's whole save of an entity: type id, UUID and position beside the entity's own data. */
	public class_2487 writeNbt() {
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", type.toString());
		nbt.method_25927("UUID", uuid);
		// Position and angles go under separate X, Y, Z, Yaw and Pitch keys in this stub, unlike
		// Minecraft, which writes Pos and Rotation lists.
		nbt.method_10549("X", x);
		nbt.method_10549("Y", y);
		nbt.method_10549("Z", z);
		nbt.method_10548("Yaw", yaw);
		nbt.method_10548("Pitch", pitch);
		method_5652(nbt);
		return nbt;
	}

	public void readNbt(class_2487 nbt) {
		uuid = nbt.method_25926("UUID");
		method_5808(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
		bodyYaw = headYaw = yaw;
		method_5749(nbt);
	}

	// Stand-in for Entity.PositionUpdater (class_1297.class_4738).
	@FunctionalInterface
	public interface class_4738 {
		void accept(class_1297 entity, double x, double y, double z);
	}
}
