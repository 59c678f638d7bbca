/*
 * Verifies what both entrypoints register once the mod is loaded. On the common side: the three
 * sounds, both entity types under their ids, a default attribute value for each type, the creative
 * tab entries, the flight input receiver and one server tick listener. On the client side: the
 * model layer, a renderer for each entity type and two client tick listeners.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.client.ChocoboWhistlesClient;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
	@Test
	void bothEntrypointsRegisterEverything() {
		for (String sound : new String[] {"sifflet", "kweh", "musique"}) {
			assertNotNull(class_7923.field_41172.get(ChocoboWhistlesMod.id(sound)), sound);
		}
		assertEquals(ModEntities.CHOCOBO, class_7923.field_41177.get(ChocoboWhistlesMod.id("chocobo")));
		assertEquals(ModEntities.ALPHA_CHOCOBO, class_7923.field_41177.get(ChocoboWhistlesMod.id("alpha_chocobo")));
		assertEquals(30.0D, class_5132.DEFAULTS.get(ModEntities.CHOCOBO).values.get(class_5134.field_23716));
		assertEquals(0.32D, class_5132.DEFAULTS.get(ModEntities.ALPHA_CHOCOBO).values.get(class_5134.field_23719));
		// The exact string also pins the order: yellow, white, then black in tools, and the egg
		// alone in spawn_eggs.
		assertEquals("tab tools: chocobowhistles:yellow_chocobo_whistle, chocobowhistles:white_chocobo_whistle, chocobowhistles:black_chocobo_whistle\n"
				+ "tab spawn_eggs: chocobowhistles:alpha_chocobo_spawn_egg\n", run("tab tools", "tab spawn_eggs"));
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(ChocoboFlightInputPayload.ID));
		// These counts are exact because the event lists are static and the mod loads once per
		// process. An extra listener registered anywhere would break them.
		assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners().size());
		assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER));
		assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.CHOCOBO));
		assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.ALPHA_CHOCOBO));
		assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners().size());
	}
}
