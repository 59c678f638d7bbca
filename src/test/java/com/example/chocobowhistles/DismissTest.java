/*
 * Checks how a chocobo is sent away. Using the whistle while riding unseats the player and sets
 * the chocobo moving. It then gives off particles and is removed on the twentieth tick. Calling
 * beginDismissal during the fade does not restart the count. A chocobo with no rider starts fading
 * only on its eleventh tick.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;

import org.junit.jupiter.api.Test;

class DismissTest extends HostTest {
	@Test
	void theWhistleWhileRidingSendsTheChocoboAway() {
		run("look 90 0");
		ChocoboEntity chocobo = summon("yellow");
		run("use");
		assertNull(game.player.method_5854());
		assertTrue(chocobo.isDismissing());
		assertEquals(0.22D, chocobo.method_18798().field_1352, 1.0E-6D);
		run("tick 19");
		assertFalse(chocobo.removed);
		assertTrue(game.world.particles > 0);
		run("tick");
		assertTrue(chocobo.removed);
		assertTrue(entities(ChocoboEntity.class).isEmpty());
	}

	@Test
	void sneakingOffStartsTheFadeAndASecondDismissalDoesNotRestartIt() {
		ChocoboEntity chocobo = summon("white");
		run("sneak", "tick 10");
		assertTrue(chocobo.isDismissing());
		// This call comes ten ticks into the fade. If it restarted the count, removal would come
		// ten ticks after the tick 10 below.
		chocobo.beginDismissal();
		run("tick 10");
		assertTrue(chocobo.removed);
	}

	@Test
	void anUnriddenChocoboFadesOnceOlderThanTenTicks() {
		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(game.world);
		game.world.method_8649(chocobo);
		run("tick 10");
		assertFalse(chocobo.isDismissing());
		run("tick");
		assertTrue(chocobo.isDismissing());
	}
}
