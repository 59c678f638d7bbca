/*
 * Checks the ride music the client records as started and playing. It starts as the summoned
 * chocobo is mounted. It starts again on the 2441st tick after summon returns, with still one copy
 * playing. It stops a tick after the rider sneaks off.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class MusicTest extends HostTest {
	@Test
	void rideMusicStartsOnMountingRestartsAndStopsOnDismounting() {
		List<class_2960> started = game.client.method_1483().started;
		summon("yellow");
		assertEquals(List.of(ChocoboWhistlesMod.id("musique")), game.client.method_1483().playing);
		run("tick 2440");
		assertEquals(1, started.size());
		run("tick");
		assertEquals(2, started.size());
		assertEquals(1, game.client.method_1483().playing.size());
		run("sneak", "tick");
		assertTrue(game.client.method_1483().playing.isEmpty());
	}
}
