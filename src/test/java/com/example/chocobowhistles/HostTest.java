package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.AlphaChocoboEntity;
import com.example.chocobowhistles.entity.ChocoboEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.client.main.Main;

/**
 * A fresh game of the stand-in host per test; the mod is loaded through fabric.mod.json once per
 * process, as the loader does.
 */
abstract class HostTest {
	/**
	 * Everything the game prints goes here. run() returns only the part its own commands added.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own game.
	 */
	final Main game = new Main(new PrintStream(printed, true));

	/** Runs host commands and returns what they printed. */
	String run(String... commands) {
		int start = printed.size();
		for (String command : commands) {
			game.command(command);
		}
		return printed.toString().substring(start);
	}

	<T> List<T> entities(Class<T> type) {
		return game.world.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	/** Gives the item and selects the hotbar slot it went into. */
	void hold(String item, int count) {
		run("give " + item + " " + count);
		// Only the nine hotbar slots are searched. If the item is not found there, nothing is
		// selected and no error is raised.
		for (int i = 0; i < 9; i++) {
			class_1799 stack = game.player.method_31548().method_5438(i);
			if (!stack.isEmpty() && String.valueOf(stack.getItem()).equals(item)) {
				run("select " + i);
				return;
			}
		}
	}

	/** Spawns an alpha with its spawn egg, two blocks ahead, and lets it tick once. */
	AlphaChocoboEntity spawnAlpha() {
		hold("chocobowhistles:alpha_chocobo_spawn_egg", 1);
		run("use", "tick");
		// get(0) throws if the egg spawned nothing.
		return entities(AlphaChocoboEntity.class).get(0);
	}

	/** Summons a chocobo of that colour with a whistle, as a player does, lets it settle on the ground a tick, and returns it. */
	ChocoboEntity summon(String colour) {
		hold("chocobowhistles:" + colour + "_chocobo_whistle", 1);
		// Forty ticks for the summon to arrive, plus one to settle.
		run("use", "tick 41");
		return entities(ChocoboEntity.class).get(0);
	}
}
