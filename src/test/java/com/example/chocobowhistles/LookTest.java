/*
 * Checks rendering through what the render command prints. Each colour has its own texture, and
 * the alpha is drawn at scale 1.02 against 0.98. Walking swings the legs in opposite phase. Flight
 * raises the wings outward and tucks the legs to -0.95. An unridden chocobo turns its head with
 * its look.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.WhistleItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class LookTest extends HostTest {
	/** Pitch, yaw and roll of a posed part in what `render` printed for the chocobo. */
	private double[] pose(String part) {
		// The alpha's lines never match this pattern, since they read alpha_chocobo. Because .
		// stops at a line break, all three groups come from one line, and find takes the first
		// chocobo printed.
		Matcher matcher = Pattern.compile("chocobowhistles:chocobo: .* " + part + "\\((\\S+) (\\S+) (\\S+)\\)").matcher(run("render"));
		assertTrue(matcher.find(), part + " is not posed");
		return new double[] {Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2)), Double.parseDouble(matcher.group(3))};
	}

	@Test
	void eachColourHasItsTextureAndTheAlphaIsDrawnLarger() {
		spawnAlpha();
		for (WhistleItem.ChocoboVariant variant : WhistleItem.ChocoboVariant.values()) {
			ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(game.world);
			chocobo.setVariant(variant);
			game.world.method_8649(chocobo);
		}
		String rendered = run("render");
		assertTrue(rendered.contains("alpha_chocobo: texture chocobowhistles:textures/entity/yellow_chocobo.png, scale 1.02,"), rendered);
		for (String colour : new String[] {"yellow", "white", "black"}) {
			assertTrue(rendered.contains("chocobo: texture chocobowhistles:textures/entity/" + colour + "_chocobo.png, scale 0.98,"), rendered);
		}
	}

	@Test
	void walkingSwingsTheLegsAndFlightRaisesTheWingsAndTucksTheLegs() {
		summon("yellow");
		run("key forward down", "tick 5");
		// A roll below 0.2 while walking, against above 0.3 once airborne, tells the resting wing
		// from the raised one.
		assertTrue(pose("wing_left")[2] < 0.2D);
		double leftLeg = pose("leg_left")[0];
		assertEquals(-leftLeg, pose("leg_right")[0], 1.0E-9D);
		run("key jump down", "tick 2");
		assertTrue(pose("wing_left")[2] > 0.3D);
		assertTrue(pose("wing_right")[2] < -0.3D);
		assertEquals(-0.95D, pose("leg_left")[0]);
	}

	@Test
	void anUnriddenChocoboTurnsItsHeadWithTheLook() {
		AlphaChocoboEntity alpha = spawnAlpha();
		alpha.method_5847(alpha.bodyYaw + 20.0F);
		// 20 degrees is 0.35 radians, within the clamp of 0.45, and the head takes 0.65 of it.
		assertTrue(run("render").contains("head(0.03 0.23 0.00)"));
	}
}
