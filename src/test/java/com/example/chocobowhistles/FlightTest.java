/*
 * Exercises flight through key commands and the flight input payload, counting kweh sounds as
 * flaps. A jump press takes off with fixed upward and forward speed. Flaps come at least seven
 * ticks apart and each needs a fresh press. Input from a passenger who is not the controller is
 * ignored. Landing keeps 72 percent of the forward speed.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class FlightTest extends HostTest {
	private long kwehs() {
		// Take-off plays no kweh, so this count equals the flaps made so far.
		return game.world.playedSounds.stream().filter(sound -> sound.startsWith("chocobowhistles:kweh")).count();
	}

	@Test
	void aJumpPressTakesOffAndAHeldJumpFlapsOnce() {
		ChocoboEntity chocobo = summon("yellow");
		run("key jump down", "tick");
		assertTrue(chocobo.isAirborne());
		assertEquals(1.15D, chocobo.method_18798().field_1351, 1.0E-6D);
		assertEquals(0.18D, chocobo.method_18798().field_1350, 1.0E-6D);
		// The press still queued after the take-off flaps once in the air; holding the key adds none.
		run("tick 20");
		assertTrue(chocobo.method_23318() > 5.0D);
		assertEquals(1, kwehs());
		run("key jump up", "tick", "key jump down", "tick");
		assertEquals(2, kwehs());
	}

	@Test
	void flightInputFromAPassengerWhoIsNotTheControllingRiderChangesNothing() {
		ChocoboEntity chocobo = summon("yellow");
		class_3222 passenger = new class_3222(game.world);
		passenger.method_5873(chocobo, true);
		class_2540 buf = PacketByteBufs.create();
		new ChocoboFlightInputPayload(true, false).write(buf);
		// Delivers the input (true, false) straight to the registered receiver, as if passenger
		// had sent it. The handler and sender are null.
		ServerPlayNetworking.RECEIVERS.get(ChocoboFlightInputPayload.ID).receive(game.server, passenger, null, buf, null);
		run("tick 2");
		assertFalse(chocobo.isAirborne());
	}

	@Test
	void flapsComeAtMostOncePerSevenTicks() {
		summon("yellow");
		// Take-off, then the first flap in the air on the next tick.
		run("key jump down", "tick 2", "key jump up");
		assertEquals(1, kwehs());
		// The first flap came on tick 2. The key is pressed again before tick 5, yet ticks 5 to 8
		// stay silent. The second flap comes on tick 9, seven ticks after the first.
		run("tick 2", "key jump down", "tick", "tick 3");
		assertEquals(1, kwehs());
		run("tick");
		assertEquals(2, kwehs());
	}

	@Test
	void landingKeepsSeventyTwoPercentOfTheHorizontalSpeed() {
		ChocoboEntity chocobo = summon("yellow");
		run("key jump down", "tick", "key jump up");
		class_243 before;
		do {
			before = chocobo.method_18798();
			run("tick");
		} while (chocobo.isAirborne());
		// The last glide tick adds the idle thrust of 0.016 ahead (+Z at yaw 0) and the air drag of 0.93.
		assertEquals((before.field_1350 + 0.016D) * 0.93D * 0.72D, chocobo.method_18798().field_1350, 1.0E-6D);
		assertEquals(0.0D, chocobo.method_23318());
	}
}
