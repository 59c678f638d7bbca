/*
 * Runs the alpha chocobo's shop menu: a row of nine display slots, three of which show an offer,
 * above the player's inventory and hotbar. Clicking an offer slot checks for and removes 100 of
 * that offer's payment item from the player's inventory, hands over the matching whistle and
 * closes the menu. The offers live in a private inventory filled at construction, and its slots
 * refuse both insertion and removal, so clicks are the only way to trade. The menu stays usable
 * while the alpha chocobo is alive and within eight blocks of the player.
 */
package com.example.chocobowhistles.screen;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.item.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class AlphaChocoboScreenHandler extends class_1703 {
    /**
     * Menu slots are added first, so handler slot indices 0-8 equal these inventory indices, which
     * lets method_7593 compare its slotIndex directly with the offer constants.
     */
    private static final int MENU_SIZE = 9;
    private static final int YELLOW_SLOT = 2;
    private static final int WHITE_SLOT = 4;
    private static final int BLACK_SLOT = 6;

    private final class_1263 menuInventory;
    private final AlphaChocoboEntity alphaChocobo;

    public AlphaChocoboScreenHandler(int syncId, class_1661 playerInventory, AlphaChocoboEntity alphaChocobo) {
        super(class_3917.field_18664, syncId);
        this.alphaChocobo = alphaChocobo;
        this.menuInventory = new class_1277(MENU_SIZE);
        populateMenu();
        // The inventory is opened for the player after it is filled; method_7595 closes it again
        // for the same player.
        this.menuInventory.method_5435(playerInventory.field_7546);

        for (int i = 0; i < MENU_SIZE; i++) {
            final int slotIndex = i;
            // Each menu slot sits 18 pixels right of the previous one, starting at x 8; for
            // example slot 4 is at x 80.
            this.method_7621(new class_1735(this.menuInventory, i, 8 + i * 18, 18) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return false;
                }

                @Override
                public boolean method_7674(class_1657 playerEntity) {
                    return false;
                }

                // Only the three offer slots are enabled, so the other six slots stay empty and
                // inactive.
                @Override
                public boolean method_7682() {
                    return slotIndex == YELLOW_SLOT || slotIndex == WHITE_SLOT || slotIndex == BLACK_SLOT;
                }
            });
        }

        int inventoryTop = 50;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Player main-inventory indices 9-35 become handler slots 9-35 in three rows from
                // y 50; for example row 1, column 2 is inventory index 20 at x 44, y 68.
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, inventoryTop + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0-8 become handler slots 36-44 in one row at y 108.
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 108));
        }
    }

    private void populateMenu() {
        this.menuInventory.method_5447(YELLOW_SLOT, createOffer(class_1802.field_8687, "menu.chocobowhistles.offer.yellow"));
        this.menuInventory.method_5447(WHITE_SLOT, createOffer(class_1802.field_8477, "menu.chocobowhistles.offer.white"));
        this.menuInventory.method_5447(BLACK_SLOT, createOffer(class_1802.field_22019, "menu.chocobowhistles.offer.black"));
    }

    /**
     * The offer is a stack of the payment item renamed with a translatable name; it serves only as
     * a display icon and is never given to the player.
     */
    private static class_1799 createOffer(class_1792 icon, String translationKey) {
        class_1799 stack = new class_1799(icon);
        stack.method_7977(class_2561.method_43471(translationKey));
        return stack;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex == YELLOW_SLOT) {
            // Each offer costs 100 of the item shown in its slot and pays one whistle of the
            // matching variant; only the failure message differs between offers.
            this.attemptPurchase(player, class_1802.field_8687, 100, new class_1799(ModItems.YELLOW_CHOCOBO_WHISTLE),
                    "message.chocobowhistles.alpha.accepted", "message.chocobowhistles.alpha.not_enough.emerald");
            return;
        }
        if (slotIndex == WHITE_SLOT) {
            this.attemptPurchase(player, class_1802.field_8477, 100, new class_1799(ModItems.WHITE_CHOCOBO_WHISTLE),
                    "message.chocobowhistles.alpha.accepted", "message.chocobowhistles.alpha.not_enough.diamond");
            return;
        }
        if (slotIndex == BLACK_SLOT) {
            this.attemptPurchase(player, class_1802.field_22019, 100, new class_1799(ModItems.BLACK_CHOCOBO_WHISTLE),
                    "message.chocobowhistles.alpha.accepted", "message.chocobowhistles.alpha.not_enough.debris");
            return;
        }
        // Clicks on the other menu slots are swallowed so they never reach default slot handling;
        // a click outside the window (a negative index) still does, to throw the held stack.
        if (slotIndex >= 0 && slotIndex < MENU_SIZE) {
            return;
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    private void attemptPurchase(class_1657 player, class_1792 paymentItem, int cost, class_1799 reward, String successKey, String failureKey) {
        // A dead alpha chocobo closes the menu before any payment is taken.
        if (!this.alphaChocobo.method_5805()) {
            closeForPlayer(player);
            return;
        }

        // The check runs before removal, so a player short of items loses nothing and gets the
        // failure key as an action-bar message.
        if (!hasItems(player.method_31548(), paymentItem, cost)) {
            player.method_7353(class_2561.method_43471(failureKey), true);
            return;
        }

        consumeItems(player.method_31548(), paymentItem, cost);
        // A reward that does not fit in the inventory is dropped at the player rather than
        // discarded.
        if (!player.method_31548().method_7394(reward)) {
            player.method_7328(reward, false);
        }
        player.method_7353(class_2561.method_43471(successKey), true);
        // The menu closes after every completed purchase, so each opening allows one purchase.
        closeForPlayer(player);
    }

    private static void closeForPlayer(class_1657 player) {
        // Only a server player has its screen closed here; for any other player this does nothing.
        if (player instanceof class_3222 serverPlayer) {
            serverPlayer.method_7346();
        }
    }

    /**
     * Counts matching stacks across every inventory index and stops as soon as the total reaches
     * amount; for example stacks of 64 and 40 emeralds against a cost of 100 take remaining to 36
     * then -4, so the check passes. An amount of zero passes once any matching stack is found and
     * fails if none exists.
     */
    private static boolean hasItems(class_1661 inventory, class_1792 item, int amount) {
        int remaining = amount;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_31574(item)) {
                remaining -= stack.method_7947();
                if (remaining <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes items from matching stacks in inventory order until amount is removed; with the same
     * 64 and 40 stacks, 64 come from the first and 36 from the second, leaving 4. It relies on
     * hasItems having passed, since a shortfall just removes whatever exists, and flags the
     * inventory as changed once after all removals.
     */
    private static void consumeItems(class_1661 inventory, class_1792 item, int amount) {
        int remaining = amount;
        for (int i = 0; i < inventory.method_5439() && remaining > 0; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_31574(item)) {
                continue;
            }
            int removed = Math.min(stack.method_7947(), remaining);
            stack.method_7934(removed);
            remaining -= removed;
        }
        inventory.method_5431();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // 64 is a squared distance, so the menu works within 8 blocks of the alpha chocobo.
        return this.alphaChocobo.method_5805() && player.method_5858(this.alphaChocobo) <= 64.0D;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The base close runs first, then the offer inventory is closed for the player, pairing
        // the open call in the constructor.
        super.method_7595(player);
        this.menuInventory.method_5432(player);
    }
}
