// Stand-in for Minecraft's World (class_1937): its entities, from y -64 to 320, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
	public final boolean field_9236;
	public final MinecraftServer server;
	public final List<class_1297> entities = new ArrayList<>();
	/** Each sound played: its id and where. */
	public final List<String> playedSounds = new ArrayList<>();

	protected class_1937(MinecraftServer server, boolean isClient) {
		this.server = server;
		this.field_9236 = isClient;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && !entity.removed && box.contains(entity.x, entity.y, entity.z) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 320;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Only records the id and the place, ignoring except, volume and pitch, unlike Minecraft's
		// server world, which sends the sound to nearby players.
		playedSounds.add(sound.id() + " at " + new class_243(x, y, z));
	}
}
