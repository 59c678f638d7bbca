/*
 * Reads bundled resources straight from the class path, without a game host. The English language
 * file must hold every listed key. Each sound must pass class_1144.hasEntry and have an .ogg file.
 * Each colour needs its entity texture, and fabric.mod.json must exist.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1144;
import org.junit.jupiter.api.Test;

class ResourcesTest {
	@Test
	void everyKeySoundAndTextureTheCodeNamesIsPresent() {
		// getResourceAsStream returns null for a missing file, and InputStreamReader then throws
		// NullPointerException. So a missing language file fails here, not at an assertion.
		JsonObject english = JsonParser.parseReader(new InputStreamReader(
				getClass().getResourceAsStream("/assets/chocobowhistles/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (String key : new String[] {"item.chocobowhistles.yellow_chocobo_whistle", "item.chocobowhistles.white_chocobo_whistle",
				"item.chocobowhistles.black_chocobo_whistle", "item.chocobowhistles.alpha_chocobo_spawn_egg",
				"entity.chocobowhistles.chocobo", "entity.chocobowhistles.alpha_chocobo", "menu.chocobowhistles.offer.yellow",
				"menu.chocobowhistles.offer.white", "menu.chocobowhistles.offer.black", "message.chocobowhistles.alpha.accepted",
				"message.chocobowhistles.alpha.not_enough.emerald", "message.chocobowhistles.alpha.not_enough.diamond",
				"message.chocobowhistles.alpha.not_enough.debris"}) {
			assertTrue(english.has(key), key);
		}
		for (String sound : new String[] {"sifflet", "kweh", "musique"}) {
			assertTrue(class_1144.hasEntry(ChocoboWhistlesMod.id(sound)), sound);
			assertNotNull(getClass().getResource("/assets/chocobowhistles/sounds/" + sound + ".ogg"), sound);
		}
		for (String colour : new String[] {"yellow", "white", "black"}) {
			assertNotNull(getClass().getResource("/assets/chocobowhistles/textures/entity/" + colour + "_chocobo.png"), colour);
		}
		assertNotNull(getClass().getResource("/fabric.mod.json"));
	}
}
