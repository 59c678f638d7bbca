/*
 * Measures riding on the ground. With forward held, the chocobo settles at a per-tick distance set
 * by a 0.32 push against 0.546 friction, with the rider at a fixed offset. Sprinting, backing up
 * and strafing scale that distance. The chocobo turns toward the rider's look by a limited amount
 * each tick.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.chocobowhistles.entity.ChocoboEntity;

import org.junit.jupiter.api.Test;

class RideTest extends HostTest {
	/** How far the chocobo gets in 20 ticks with those keys held. */
	private double ride(String... keys) {
		ChocoboEntity chocobo = summon("yellow");
		double startZ = chocobo.method_23321();
		for (String key : keys) {
			run("key " + key + " down");
		}
		run("tick 20");
		return chocobo.method_23321() - startZ;
	}

	@Test
	void theRiderDrivesTheChocoboAtItsSpeed() {
		ChocoboEntity chocobo = summon("yellow");
		run("key forward down", "tick 20");
		double z = chocobo.method_23321();
		run("tick");
		// Pushed 0.32 a tick against the ground's friction of 0.546, it settles at 0.32 / (1 - 0.546) a tick.
		assertEquals(0.32D / (1.0D - 0.546D), chocobo.method_23321() - z, 1.0E-4D);
		assertEquals(chocobo.method_23321() - 0.48D, game.player.method_23321(), 1.0E-6D);
		assertEquals(0.625D, game.player.method_23318(), 1.0E-6D);
	}

	@Test
	void sprintingIsFasterAndBackingUpSlower() {
		// Each ride needs a fresh game, so these runs use new RideTest instances, each of which
		// builds its own Main. The sprint run uses this one.
		double walked = new RideTest().ride("forward");
		assertEquals(1.35D, ride("forward", "sprint") / walked, 1.0E-6D);
		assertEquals(-0.25D, new RideTest().ride("back") / walked, 1.0E-6D);
		assertEquals(0.5D, new RideTest().rideSideways() / walked, 1.0E-6D);
	}

	private double rideSideways() {
		ChocoboEntity chocobo = summon("yellow");
		run("key left down", "tick 20");
		return chocobo.method_23317();
	}

	@Test
	void turningTowardTheRiderIsLimitedPerTick() {
		ChocoboEntity chocobo = summon("yellow");
		run("look 90 0", "tick");
		assertEquals(6.5F, chocobo.method_36454());
		run("key forward down", "tick 2");
		// After 6.5 on the unkeyed tick, the two keyed ticks add 6.5 and then 11.0.
		assertEquals(6.5F + 6.5F + 11.0F, chocobo.method_36454(), 1.0E-4F);
	}
}
