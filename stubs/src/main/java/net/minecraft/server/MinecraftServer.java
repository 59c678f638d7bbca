// Stand-in for Minecraft's MinecraftServer: the worlds, the player manager, queued tasks and the server tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final class_3218 world = new class_3218(this);
	private final class_3324 playerManager = new class_3324();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public Iterable<class_3218> method_3738() {
		// This stub has only one world, unlike Minecraft, which returns every loaded dimension.
		return List.of(world);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Queued tasks, the world, the end-of-tick listeners, then each player's cooldowns and menu. */
	public void tick() {
		while (!tasks.isEmpty()) {
			tasks.poll().run();
		}
		world.tick();
		ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
		for (class_3222 player : playerManager.players) {
			player.method_7357().tick();
			if (player.currentScreenHandler != null && !player.currentScreenHandler.method_7597(player)) {
				player.method_7346();
			}
		}
	}
}
