/*
 * Drives the alpha's shop menu. Slots 2, 4 and 6 each offer a whistle for 100 emeralds, diamonds
 * or ancient debris. Enough payment takes 100, gives the whistle, and closes the menu with a
 * message. Too little payment takes nothing and leaves the menu open. Other slots and shift-clicks
 * do nothing. A whistle with no room is dropped at the player. The menu closes beyond range or
 * once the alpha is removed.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.item.ModItems;

import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class ShopTest extends HostTest {
	/**
	 * HostTest's fields are set up before this one, so game already exists here.
	 */
	private final class_1661 inventory = game.player.method_31548();

	private AlphaChocoboEntity openShop() {
		AlphaChocoboEntity alpha = spawnAlpha();
		assertTrue(run("interact").contains("menu opened: Alpha Chocobo"));
		return alpha;
	}

	private int count(net.minecraft.class_1792 item) {
		int total = 0;
		for (int i = 0; i < inventory.method_5439(); i++) {
			total += inventory.method_5438(i).method_31574(item) ? inventory.method_5438(i).method_7947() : 0;
		}
		return total;
	}

	@Test
	void clickingAnOfferWithEnoughPaymentBuysTheWhistle() {
		run("give minecraft:diamond 64", "give minecraft:diamond 40");
		openShop();
		String status = run("status");
		assertTrue(status.contains("2: 1 minecraft:emerald \"Yellow Chocobo Whistle for 100 Emeralds\""), status);
		assertTrue(status.contains("4: 1 minecraft:diamond \"White Chocobo Whistle for 100 Diamonds\""), status);
		assertTrue(status.contains("6: 1 minecraft:ancient_debris \"Black Chocobo Whistle for 100 Ancient Debris\""), status);
		String bought = run("click 4");
		assertTrue(bought.contains("message: The Alpha Chocobo accepts your payment."), bought);
		assertTrue(bought.contains("menu closed"), bought);
		// 104 diamonds were given and 100 paid, leaving 4.
		assertEquals(4, count(class_1802.field_8477));
		assertEquals(1, count(ModItems.WHITE_CHOCOBO_WHISTLE));
	}

	@Test
	void tooLittlePaymentTakesNothing() {
		run("give minecraft:emerald 99");
		openShop();
		String refused = run("click 2");
		assertTrue(refused.contains("message: You need 100 emeralds for this whistle."), refused);
		assertEquals(99, count(class_1802.field_8687));
		assertNotNull(game.player.currentScreenHandler);
	}

	@Test
	void aFullInventoryGetsTheWhistleDroppedAtThePlayer() {
		openShop();
		inventory.method_5447(0, new class_1799(class_1802.field_22019, 164));
		// Slot 0 holds 164 debris and 35 full stacks of diamonds fill the rest. Paying 100 debris
		// leaves 64 in slot 0, so no slot frees up and the whistle is dropped.
		run("give minecraft:diamond " + 35 * 64, "click 6");
		assertEquals(64, count(class_1802.field_22019));
		class_1542 dropped = entities(class_1542.class).get(0);
		assertTrue(dropped.stack.method_31574(ModItems.BLACK_CHOCOBO_WHISTLE));
		assertEquals(game.player.method_23321(), dropped.method_23321());
	}

	@Test
	void otherSlotsAndShiftClicksDoNothing() {
		run("give minecraft:emerald 64", "give minecraft:emerald 64");
		openShop();
		String clicked = run("click 0", "quickmove 9", "quickmove 0");
		assertTrue(!clicked.contains("message") && !clicked.contains("menu closed"), clicked);
		assertEquals(128, count(class_1802.field_8687));
		assertEquals(0, count(ModItems.YELLOW_CHOCOBO_WHISTLE));
	}

	@Test
	void theMenuClosesPastEightBlocksOrOnceTheAlphaIsGone() {
		AlphaChocoboEntity alpha = openShop();
		run("tp 0 0 9.9", "tick");
		assertNotNull(game.player.currentScreenHandler);
		// Between 9.9 and 10.1 the menu goes from kept to closed.
		run("tp 0 0 10.1", "tick");
		assertNull(game.player.currentScreenHandler);

		run("tp 0 0 0", "interact");
		// The menu is reopened first, so the closing checked below can only come from this call.
		alpha.method_31472();
		run("tick");
		assertNull(game.player.currentScreenHandler);
	}
}
