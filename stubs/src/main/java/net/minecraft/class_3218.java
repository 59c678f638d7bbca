// Stand-in for Minecraft's ServerWorld (class_3218): the flat world that ticks its entities and counts particles.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public int particles;

	public class_3218(MinecraftServer server) {
		super(server, false);
	}

	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles += count;
		return count;
	}

	/** Ticks each entity without a vehicle, places its passengers, then drops removed entities. */
	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entity.method_5854() == null && !entity.removed) {
				entity.method_5773();
				for (class_1297 passenger : new ArrayList<>(entity.method_5685())) {
					// Passengers are only placed, never ticked; Minecraft ticks them riding.
					entity.method_5865(passenger, (rider, x, y, z) -> {
						rider.x = x;
						rider.y = y;
						rider.z = z;
					});
				}
			}
		}
		entities.removeIf(entity -> entity.removed);
	}
}
