/*
 * Creates three sound events from ids in the mod's namespace and registers them in the sound event
 * registry under those same ids. The event objects exist once the class loads, but register must
 * run at startup before they resolve by id; the whistle plays SIFFLET when it queues a summon.
 */
package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    public static final class_3414 SIFFLET = class_3414.method_47908(ChocoboWhistlesMod.id("sifflet"));
    public static final class_3414 KWEH = class_3414.method_47908(ChocoboWhistlesMod.id("kweh"));
    public static final class_3414 MUSIQUE = class_3414.method_47908(ChocoboWhistlesMod.id("musique"));

    private ModSounds() {}

    public static void register() {
        class_2378.method_10230(class_7923.field_41172, ChocoboWhistlesMod.id("sifflet"), SIFFLET);
        class_2378.method_10230(class_7923.field_41172, ChocoboWhistlesMod.id("kweh"), KWEH);
        class_2378.method_10230(class_7923.field_41172, ChocoboWhistlesMod.id("musique"), MUSIQUE);
    }
}
