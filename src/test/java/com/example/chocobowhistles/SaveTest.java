/*
 * Checks the save command, after which both entities come back as new objects. The ridden chocobo
 * keeps its colour, owner and rider. The alpha keeps its home spot and is pulled back to it. A
 * saved colour that names no variant loads as YELLOW.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.WhistleItem;

import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class SaveTest extends HostTest {
	@Test
	void aChocoboKeepsItsOwnerColourAndRiderAndTheAlphaItsHome() {
		AlphaChocoboEntity alpha = spawnAlpha();
		ChocoboEntity saved = summon("black");
		String printed = run("save");
		assertTrue(printed.contains("Variant=BLACK"), printed);
		ChocoboEntity loaded = (ChocoboEntity) game.player.method_5854();
		assertNotSame(saved, loaded);
		assertEquals(WhistleItem.ChocoboVariant.BLACK, loaded.getVariant());
		assertEquals(game.player.method_5667(), loaded.getOwnerUuid());

		AlphaChocoboEntity loadedAlpha = entities(AlphaChocoboEntity.class).get(0);
		assertNotSame(alpha, loadedAlpha);
		loadedAlpha.method_5808(5.0D, 0.0D, 5.0D, 0.0F, 0.0F);
		run("tick");
		assertEquals(0.0D, loadedAlpha.method_23317());
		assertEquals(2.0D, loadedAlpha.method_23321());
	}

	@Test
	void anUnknownColourLoadsYellow() {
		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(game.world);
		chocobo.setVariant(WhistleItem.ChocoboVariant.WHITE);
		class_2487 nbt = new class_2487();
		// Starting from WHITE shows that PURPLE resets the colour to YELLOW rather than leaving it
		// unchanged.
		nbt.method_10582("Variant", "PURPLE");
		chocobo.method_5749(nbt);
		assertEquals(WhistleItem.ChocoboVariant.YELLOW, chocobo.getVariant());
	}
}
