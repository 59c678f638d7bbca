// Stand-in for Minecraft's SoundManager (class_1144): the ids playing on the client, each resolved through its sounds.json.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

public class class_1144 {
	public final List<class_2960> playing = new ArrayList<>();
	/** Every start, so that a restart shows. */
	public final List<class_2960> started = new ArrayList<>();

	public void method_4873(class_1113 sound) {
		class_2960 id = sound.getId();
		if (!hasEntry(id)) {
			System.err.println("Unable to play unknown soundEvent: " + id);
			return;
		}
		playing.add(id);
		started.add(id);
	}

	/**
	 * Category is ignored here; Minecraft also matches the category.
	 */
	public void method_4875(class_2960 id, class_3419 category) {
		playing.removeIf(id::equals);
	}

	public static boolean hasEntry(class_2960 id) {
		JsonObject sounds = Main.readJson("/assets/" + id.namespace() + "/sounds.json");
		return sounds != null && sounds.has(id.path());
	}
}
