/*
 * Carries a rider's flight input, whether flap was pressed and whether descend is held, as two
 * booleans under the flight_input id; read must consume the fields in the same order write emits
 * them, flap first.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record ChocoboFlightInputPayload(boolean flapPressed, boolean descendHeld) {
    public static final class_2960 ID = ChocoboWhistlesMod.id("flight_input");

    public static ChocoboFlightInputPayload read(class_2540 buf) {
        return new ChocoboFlightInputPayload(buf.readBoolean(), buf.readBoolean());
    }

    public void write(class_2540 buf) {
        buf.writeBoolean(flapPressed);
        buf.writeBoolean(descendHeld);
    }
}
