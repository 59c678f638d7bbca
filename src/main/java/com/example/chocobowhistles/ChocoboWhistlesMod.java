/*
 * Sets up the mod on the server side: it registers sounds, entities and items, accepts
 * flight-input packets from riders, and runs a per-player queue of delayed chocobo summons.
 * queueSummon keeps one entry per player, and each server tick counts every entry down. When an
 * entry reaches zero, dismissOwnedChocobos removes the chocobos that player already owns, then a
 * new one is spawned beside the player and the player is mounted on it. The queue is a static list
 * that these methods share and that the server tick rewrites.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ChocoboWhistlesMod implements ModInitializer {
	public static final String MOD_ID = "chocobowhistles";

	/**
	 * Holds at most one entry per player UUID, because queueSummon removes any earlier entry
	 * first; entries exist only in memory.
	 */
	private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

	@Override
	public void onInitialize() {
		ModSounds.register();
		ModEntities.register();
		ModItems.register();

		// The packet is decoded where it arrives, but the rider check and the flight input run
		// inside server.execute, so they happen on the server thread.
		ServerPlayNetworking.registerGlobalReceiver(ChocoboFlightInputPayload.ID, (server, player, handler, buf, responseSender) -> {
			ChocoboFlightInputPayload payload = ChocoboFlightInputPayload.read(buf);
			server.execute(() -> {
				class_1297 vehicle = player.method_5854();
				// Input is applied only if the sender's vehicle is a ChocoboEntity and the sender
				// equals that chocobo's method_5642 result; any other packet is dropped with no
				// reply.
				if (vehicle instanceof ChocoboEntity chocobo && player.equals(chocobo.method_5642())) {
					chocobo.applyFlightInput(payload.flapPressed(), payload.descendHeld());
				}
			});
		});

		ServerTickEvents.END_SERVER_TICK.register(ChocoboWhistlesMod::tickPendingSummons);
	}

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	public static boolean hasPendingSummon(UUID playerUuid) {
		return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
	}

	public static void queueSummon(class_3222 player, int delayTicks, WhistleItem.ChocoboVariant variant) {
		// Avoid duplicates stacking for the same player.
		PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.method_5667()));
		// Clamping to 1 means a delay of 0 or less still waits one tick: the entry drops to 0 on
		// the next tick and summons then.
		PENDING_SUMMONS.add(new PendingSummon(player.method_5667(), Math.max(1, delayTicks), variant));
	}

	/**
	 * Builds a new list instead of removing entries in place, then swaps its contents into
	 * PENDING_SUMMONS. Example: an entry with 3 ticks left becomes 2, then 1, then 0 on the third
	 * tick, when it summons. A due entry is dropped whether or not its summon happens.
	 */
	private static void tickPendingSummons(MinecraftServer server) {
		List<PendingSummon> remaining = new ArrayList<>();
		for (PendingSummon pending : PENDING_SUMMONS) {
			PendingSummon updated = pending.tick();
			if (updated.ticksLeft() > 0) {
				remaining.add(updated);
				continue;
			}

			class_3222 player = server.method_3760().method_14602(pending.playerUuid());
			// A due summon is skipped, not retried, if the player can't be found, fails
			// method_5805, or is not in a class_3218 world.
			if (player == null || !player.method_5805() || !(player.method_37908() instanceof class_3218 world)) {
				continue;
			}
			summonMount(world, player, pending.variant());
		}

		PENDING_SUMMONS.clear();
		PENDING_SUMMONS.addAll(remaining);
	}

	private static void summonMount(class_3218 world, class_3222 player, WhistleItem.ChocoboVariant variant) {
		// Owned chocobos are removed in every world before the new one is created, so a summon
		// replaces the old mount. This runs even if creation then returns null.
		dismissOwnedChocobos(player.method_5682(), player.method_5667());

		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(world);
		if (chocobo == null) {
			return;
		}

		float yaw = player.method_36454();
		double spawnDistance = 1.2D;
		double radians = Math.toRadians(yaw);
		// Places the mount 1.2 blocks along the player's yaw. At yaw 0, sin is 0 and cos is 1, so
		// it lands at x, z + 1.2; at yaw 90 it lands at x − 1.2, z.
		double spawnX = player.method_23317() - Math.sin(radians) * spawnDistance;
		double spawnZ = player.method_23321() + Math.cos(radians) * spawnDistance;
		chocobo.method_5808(spawnX, player.method_23318(), spawnZ, yaw, 0.0F);
		chocobo.method_5847(yaw);
		chocobo.method_5636(yaw);
		chocobo.setOwnerUuid(player.method_5667());
		chocobo.setVariant(variant);
		chocobo.method_5971();
		world.method_8649(chocobo);
		// The player is mounted only after the chocobo has been added to the world.
		player.method_5873(chocobo, true);
	}

	/**
	 * Scans each world with a box of ±3.0E7 on x and z, from method_31607 to method_31600 on y,
	 * and keeps chocobos whose owner equals ownerUuid. ownerUuid must be non-null, since equals is
	 * called on it.
	 */
	public static void dismissOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
		for (class_3218 world : server.method_3738()) {
			List<ChocoboEntity> chocobos = world.method_8390(
				ChocoboEntity.class,
				new class_238(-3.0E7D, world.method_31607(), -3.0E7D, 3.0E7D, world.method_31600(), 3.0E7D),
				entity -> ownerUuid.equals(entity.getOwnerUuid())
			);
			for (ChocoboEntity chocobo : chocobos) {
				chocobo.method_31472();
			}
		}
	}

	/**
	 * Immutable entry: tick returns a copy with one fewer tick rather than changing this one.
	 */
	private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
		private PendingSummon tick() {
			return new PendingSummon(playerUuid, ticksLeft - 1, variant);
		}
	}
}
