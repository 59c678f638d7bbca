// Stand-in for Minecraft's MinecraftClient (class_310): the player, options and sound manager of the integrated client.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static class_310 instance;
	public final MinecraftServer server;
	public class_746 field_1724;
	public class_315 field_1690 = new class_315();
	private final class_1144 soundManager = new class_1144();

	public class_310(MinecraftServer server, class_746 player) {
		this.server = server;
		this.field_1724 = player;
		instance = this;
	}

	public static class_310 getInstance() {
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}
}
