/*
 * Makes a whistle that, used by a server player, either sends away the chocobo that player is
 * steering or calls a chocobo of the whistle's variant after a delay. Summons go through
 * ChocoboWhistlesMod's pending-summon queue keyed by player UUID, which also blocks a second
 * whistle while one is waiting.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class WhistleItem extends class_1792 {
    /**
     * Set at construction in ModItems and forwarded unchanged to queueSummon.
     */
    private final ChocoboVariant variant;

    public WhistleItem(ChocoboVariant variant, class_1792.class_1793 settings) {
        super(settings);
        this.variant = variant;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the server side acts; on the client the use simply passes and every effect comes
        // from the server.
        if (!(user instanceof class_3222 player)) {
            return class_1271.method_22427(stack);
        }

        class_1297 vehicle = player.method_5854();
        // Dismissal applies only when the player is the chocobo's controlling passenger; a player
        // riding as a passenger or on another mount falls through to summoning.
        if (vehicle instanceof ChocoboEntity chocobo && player.equals(chocobo.method_5642())) {
            // The player dismounts first, so the chocobo has no rider when beginDismissal runs.
            player.method_5848();
            chocobo.beginDismissal();
            return class_1271.method_22427(stack);
        }

        // A summon already waiting for this player makes the use fail, so whistles queue at most
        // one summon per player at a time.
        if (ChocoboWhistlesMod.hasPendingSummon(player.method_5667())) {
            return class_1271.method_22431(stack);
        }

        // The 40-tick cooldown equals the 40-tick summon delay, so at 20 ticks per second the
        // whistle stays unusable for the two seconds until the queued summon is due.
        player.method_7357().method_7906(this, 40);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.SIFFLET, class_3419.field_15248, 1.0f, 1.0f);
        ChocoboWhistlesMod.queueSummon(player, 40, variant);
        return class_1271.method_22428(stack);
    }

    public enum ChocoboVariant {
        YELLOW,
        WHITE,
        BLACK
    }
}
