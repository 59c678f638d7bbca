/*
 * Client side of the mod: it registers the chocobo model layer and both renderers, and hooks two
 * end-of-tick handlers. The first loops the ride music while the local player sits on a
 * ChocoboEntity and stops it on dismount. The second turns a fresh jump press into a flap, applies
 * it locally and sends it to the server as a ChocoboFlightInputPayload. Jump can also come from
 * the Controllable mod, which is looked up once by reflection; all state is kept in static fields
 * between ticks.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1109;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_5601;

public final class ChocoboWhistlesClient implements ClientModInitializer {
	public static final class_5601 CHOCOBO_MODEL_LAYER =
		new class_5601(ChocoboWhistlesMod.id("chocobo"), "main");
	/**
	 * Ticks left before the music restarts; reset to 0 whenever there is no player or sound
	 * manager, or the player is not mounted.
	 */
	private static int musicTicksRemaining = 0;
	private static boolean wasMounted = false;
	private static boolean previousJumpPressed = false;
	/**
	 * null means the lookup has not run yet; it becomes false before the lookup, so a failed
	 * lookup is never retried.
	 */
	private static Boolean controllableLoaded = null;
	private static Field controllableJumpField = null;
	private static Method controllableIsButtonDownMethod = null;

	@Override
	public void onInitializeClient() {
		EntityModelLayerRegistry.registerModelLayer(CHOCOBO_MODEL_LAYER, ChocoboModel::getTexturedModelData);

		EntityRendererRegistry.register(ModEntities.CHOCOBO, ChocoboRenderer::new);
		EntityRendererRegistry.register(ModEntities.ALPHA_CHOCOBO, AlphaChocoboRenderer::new);
		ClientTickEvents.END_CLIENT_TICK.register(ChocoboWhistlesClient::tickRideMusic);
		ClientTickEvents.END_CLIENT_TICK.register(ChocoboWhistlesClient::tickFlightControls);
	}

	private static void tickRideMusic(class_310 client) {
		if (client.field_1724 == null || client.method_1483() == null) {
			wasMounted = false;
			musicTicksRemaining = 0;
			return;
		}

		boolean mounted = client.field_1724.method_5854() instanceof ChocoboEntity;
		if (mounted) {
			// Music starts on the tick the player mounts or when the countdown runs out, and any
			// playing musique is stopped first so two copies never overlap. At 20 ticks a second,
			// 2440 ticks is about 122 seconds.
			if (!wasMounted || musicTicksRemaining <= 0) {
				client.method_1483().method_4875(ChocoboWhistlesMod.id("musique"), null);
				client.method_1483().method_4873(class_1109.method_4758(ModSounds.MUSIQUE, 1.0F));
				musicTicksRemaining = 2440;
			} else {
				musicTicksRemaining--;
			}
		} else {
			// Stops the music only on the tick the player leaves the chocobo.
			if (wasMounted) {
				client.method_1483().method_4875(ChocoboWhistlesMod.id("musique"), null);
			}
			musicTicksRemaining = 0;
		}
		wasMounted = mounted;
	}

	private static void tickFlightControls(class_310 client) {
		if (client.field_1724 == null || client.field_1690 == null) {
			previousJumpPressed = false;
			return;
		}
		if (!(client.field_1724.method_5854() instanceof ChocoboEntity chocobo)) {
			previousJumpPressed = false;
			return;
		}

		class_304 jumpKey = client.field_1690.field_1903;
		boolean jumpPressed = jumpKey.method_1434() || isControllableJumpPressed();
		// Edge detection: with jump held on ticks 1 to 3, flapPressed is true only on tick 1, and
		// again only after a release and a new press.
		boolean flapPressed = jumpPressed && !previousJumpPressed;

		// Applied locally every tick, with flap false while held or released and descend always
		// false. Only a flap is sent, and the server applies it again after its own rider check.
		chocobo.applyFlightInput(flapPressed, false);
		if (flapPressed) {
			class_2540 buf = PacketByteBufs.create();
			new ChocoboFlightInputPayload(true, false).write(buf);
			ClientPlayNetworking.send(ChocoboFlightInputPayload.ID, buf);
		}

		previousJumpPressed = jumpPressed;
	}

	private static boolean isControllableJumpPressed() {
		if (controllableLoaded == null) {
			controllableLoaded = false;
			try {
				Class<?> buttonBindingsClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
				Class<?> buttonBindingClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");
				controllableJumpField = buttonBindingsClass.getField("JUMP");
				controllableIsButtonDownMethod = buttonBindingClass.getMethod("isButtonDown");
				controllableLoaded = true;
			} catch (ReflectiveOperationException ignored) {
				// Controllable not installed or API mismatch.
			}
		}

		// Returns false if Controllable is absent or its classes lack the expected JUMP field or
		// isButtonDown method.
		if (!Boolean.TRUE.equals(controllableLoaded) || controllableJumpField == null || controllableIsButtonDownMethod == null) {
			return false;
		}

		try {
			// JUMP is a static field, so it is read with a null target.
			Object jumpBinding = controllableJumpField.get(null);
			if (jumpBinding == null) {
				return false;
			}
			return Boolean.TRUE.equals(controllableIsButtonDownMethod.invoke(jumpBinding));
		} catch (ReflectiveOperationException ignored) {
			return false;
		}
	}
}
