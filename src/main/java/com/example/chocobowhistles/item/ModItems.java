/*
 * Creates three whistle items, one per chocobo variant, and a spawn egg for the alpha chocobo,
 * then registers them into the item registry and adds them to creative item groups. The items are
 * built when the class loads, so register only files objects that already exist under ids in the
 * mod's namespace; those ids resolve only after register has run.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ModEntities;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {
    /**
     * Each whistle is capped at a stack size of one and bound to its variant, which WhistleItem
     * passes on to the summon queue.
     */
    public static final class_1792 YELLOW_CHOCOBO_WHISTLE = new WhistleItem(WhistleItem.ChocoboVariant.YELLOW, new class_1792.class_1793().method_7889(1));
    public static final class_1792 WHITE_CHOCOBO_WHISTLE = new WhistleItem(WhistleItem.ChocoboVariant.WHITE, new class_1792.class_1793().method_7889(1));
    public static final class_1792 BLACK_CHOCOBO_WHISTLE = new WhistleItem(WhistleItem.ChocoboVariant.BLACK, new class_1792.class_1793().method_7889(1));
    /**
     * The two hex values are the spawn egg's primary and secondary colors; the egg spawns
     * ModEntities.ALPHA_CHOCOBO, so that entity type must be initialized when this field is.
     */
    public static final class_1792 ALPHA_CHOCOBO_SPAWN_EGG = new class_1826(
            ModEntities.ALPHA_CHOCOBO,
            0xF1E27C,
            0x8D5A22,
            new class_1792.class_1793()
    );

    private ModItems() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("yellow_chocobo_whistle"), YELLOW_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("white_chocobo_whistle"), WHITE_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("black_chocobo_whistle"), BLACK_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, ChocoboWhistlesMod.id("alpha_chocobo_spawn_egg"), ALPHA_CHOCOBO_SPAWN_EGG);

        // The whistles share one creative group and the egg goes to another; these listeners only
        // add entries, so the items are registered above first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(YELLOW_CHOCOBO_WHISTLE);
            entries.method_45421(WHITE_CHOCOBO_WHISTLE);
            entries.method_45421(BLACK_CHOCOBO_WHISTLE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(ALPHA_CHOCOBO_SPAWN_EGG));
    }
}
