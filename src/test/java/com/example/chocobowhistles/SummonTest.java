/*
 * Checks summoning with a whistle. A use plays the whistle sound and is consumed. Forty ticks
 * later a chocobo of the whistle's colour appears beside the player, owned, persistent and ridden
 * by them. A second use while a summon is pending fails. A newer summon removes the player's
 * earlier chocobo even while someone else rides it. A pending summon is dropped if its player
 * leaves or dies.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.WhistleItem;

import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class SummonTest extends HostTest {
	@Test
	void aWhistleSummonsARiddenChocoboOnTheFortiethTick() {
		hold("chocobowhistles:black_chocobo_whistle", 1);
		String used = run("look 90 0", "use", "tick 39");
		assertTrue(used.contains("CONSUME"), used);
		assertTrue(game.world.playedSounds.get(0).startsWith("chocobowhistles:sifflet"));
		assertTrue(entities(ChocoboEntity.class).isEmpty());
		// While the summon is pending, another use prints cooling down, and the chocobo still
		// arrives only on the next tick.
		assertTrue(run("use").contains("cooling down"));

		run("tick");
		ChocoboEntity chocobo = entities(ChocoboEntity.class).get(0);
		// After look 90 0, the chocobo lands at -1.2 and 0 and takes the player's 90 as its own.
		assertEquals(-1.2D, chocobo.method_23317(), 1.0E-6D);
		assertEquals(0.0D, chocobo.method_23321(), 1.0E-6D);
		assertEquals(90.0F, chocobo.method_36454());
		assertEquals(WhistleItem.ChocoboVariant.BLACK, chocobo.getVariant());
		assertEquals(game.player.method_5667(), chocobo.getOwnerUuid());
		assertTrue(chocobo.persistent);
		assertSame(chocobo, game.player.method_5854());
		assertTrue(run("status").contains("riding chocobowhistles:chocobo"));
	}

	@Test
	void aSecondUseWhilePendingFails() {
		hold("chocobowhistles:yellow_chocobo_whistle", 1);
		run("use", "tick 10");
		hold("chocobowhistles:white_chocobo_whistle", 1);
		// The white use fails while the yellow summon is pending. The chocobo that arrives 30
		// ticks later, 40 after the first use, is still yellow.
		assertTrue(run("use").contains("FAIL"));
		run("tick 30");
		assertEquals(WhistleItem.ChocoboVariant.YELLOW, entities(ChocoboEntity.class).get(0).getVariant());
	}

	@Test
	void aNewerSummonRemovesTheOlderChocobo() {
		// An earlier chocobo of this player that a friend still rides, so it does not fade by itself.
		ChocoboEntity first = ModEntities.CHOCOBO.method_5883(game.world);
		first.setOwnerUuid(game.player.method_5667());
		game.world.method_8649(first);
		new class_3222(game.world).method_5873(first, true);
		hold("chocobowhistles:white_chocobo_whistle", 1);
		run("use", "tick 39");
		assertFalse(first.removed);
		run("tick");
		assertTrue(first.removed);
		assertEquals(WhistleItem.ChocoboVariant.WHITE, ((ChocoboEntity) game.player.method_5854()).getVariant());
	}

	@Test
	void theSummonOfAPlayerGoneOfflineOrDeadIsDropped() {
		hold("chocobowhistles:yellow_chocobo_whistle", 1);
		run("use");
		// With the player list emptied, the player counts as gone when the summon comes due.
		game.server.method_3760().players.clear();
		run("tick 40");
		assertTrue(entities(ChocoboEntity.class).isEmpty());

		game.server.method_3760().players.add(game.player);
		hold("chocobowhistles:white_chocobo_whistle", 1);
		run("use");
		game.player.health = 0.0F;
		run("tick 40");
		assertTrue(entities(ChocoboEntity.class).isEmpty());
	}
}
