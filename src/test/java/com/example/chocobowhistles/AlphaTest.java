/*
 * Checks the alpha chocobo placed by its spawn egg. Over 2000 ticks its yaw changes and its wing
 * strength reaches 0.58, while its position stays where it spawned. It is pulled back after being
 * moved by 0.06 but not after 0.04. It refuses a rider, and it reverts to YELLOW one tick after
 * setVariant(BLACK).
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.item.WhistleItem;

import org.junit.jupiter.api.Test;

class AlphaTest extends HostTest {
	@Test
	void theSpawnEggsAlphaStaysTurnsAndFlapsInPlace() {
		AlphaChocoboEntity alpha = spawnAlpha();
		assertTrue(game.player.method_5998(net.minecraft.class_1268.MAIN_HAND).isEmpty());
		assertEquals(2.0D, alpha.method_23321());
		float yaw = alpha.method_36454();
		boolean flapped = false;
		for (int i = 0; i < 2000; i++) {
			run("tick");
			// This is an exact float match, so the check only passes if the flap animation lands
			// on 0.58F on some tick.
			flapped |= alpha.getWingAnimationStrength() == 0.58F;
		}
		assertTrue(flapped);
		assertNotEquals(yaw, alpha.method_36454());
		assertEquals(0.0D, alpha.method_23317());
		assertEquals(2.0D, alpha.method_23321());
		assertFalse(alpha.removed || alpha.isDismissing());
		assertEquals(WhistleItem.ChocoboVariant.YELLOW, alpha.getVariant());
	}

	@Test
	void itSnapsBackWhenMovedMoreThanFiveHundredths() {
		AlphaChocoboEntity alpha = spawnAlpha();
		alpha.method_5808(0.04D, 0.0D, 2.0D, 0.0F, 0.0F);
		run("tick");
		assertEquals(0.04D, alpha.method_23317());
		alpha.method_5808(0.06D, 0.0D, 2.0D, 0.0F, 0.0F);
		run("tick");
		assertEquals(0.0D, alpha.method_23317());
	}

	@Test
	void itRefusesRidersAndStaysYellow() {
		AlphaChocoboEntity alpha = spawnAlpha();
		assertFalse(game.player.method_5873(alpha, false));
		alpha.setVariant(WhistleItem.ChocoboVariant.BLACK);
		run("tick");
		assertEquals(WhistleItem.ChocoboVariant.YELLOW, alpha.getVariant());
	}
}
