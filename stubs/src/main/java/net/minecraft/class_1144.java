// Stand-in for Minecraft's SoundManager (class_1144): the ids playing on the client, each resolved through its sounds.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

	public void method_4875(class_2960 id, class_3419 category) {
		playing.removeIf(id::equals);
	}

	public static boolean hasEntry(class_2960 id) {
		try (InputStream in = class_1144.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json")) {
			return in != null && JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has(id.path());
		} catch (java.io.IOException e) {
			return false;
		}
	}
}
