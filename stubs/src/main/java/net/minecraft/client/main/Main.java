// Stand-in for Minecraft's client start, doing Fabric Loader's part too: loads the mods through fabric.mod.json, then plays a player's commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;

public class Main {
	/** English lines of every loaded mod's en_us.json. */
	private static final Map<String, String> ENGLISH = new HashMap<>();
	private static boolean modsLoaded;

	public final MinecraftServer server = new MinecraftServer();
	public final class_3218 world = server.world;
	public final class_746 player;
	public final class_310 client;
	private final PrintStream out;
	private final Set<String> heldKeys = new HashSet<>();
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
	private class_2561 shownMessage;
	private Object shownMenu;

	public static void main(String[] args) throws IOException {
		Main game = new Main(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			game.command(line);
		}
	}

	/** Loads the mods once per process, then sets up the server, the flat world, the player at 0, 0, 0 and the client. */
	public Main(PrintStream out) {
		this.out = out;
		loadMods();
		player = new class_746(world);
		world.method_8649(player);
		server.method_3760().players.add(player);
		client = new class_310(server, player);
	}

	/** Fabric Loader's part: every `main` entrypoint of fabric.mod.json, then every `client` one. */
	public static synchronized void loadMods() {
		if (modsLoaded) {
			return;
		}
		modsLoaded = true;
		// The game's bootstrap: vanilla items are registered before any mod loads.
		Objects.requireNonNull(class_1802.field_8687);
		// Only one fabric.mod.json is read, the first the class loader finds, whereas Fabric
		// Loader loads one for each mod on the classpath.
		JsonObject mod = readJson("/fabric.mod.json");
		if (mod == null) {
			throw new IllegalStateException("No fabric.mod.json on the classpath");
		}
		JsonObject english = readJson("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
		if (english != null) {
			english.entrySet().forEach(entry -> ENGLISH.put(entry.getKey(), entry.getValue().getAsString()));
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (Object entrypoint : create(entrypoints, "main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : create(entrypoints, "client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
	}

	private static List<Object> create(JsonObject entrypoints, String kind) {
		List<Object> created = new ArrayList<>();
		if (entrypoints != null && entrypoints.has(kind)) {
			// Each entrypoint must be a plain class name built through a no-argument constructor;
			// Fabric Loader also accepts objects with a value and an adapter, and field or method
			// references.
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				try {
					created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return created;
	}

	public static JsonObject readJson(String resource) {
		try (InputStream in = Main.class.getResourceAsStream(resource)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String english(class_2561 text) {
		return text == null ? "none" : ENGLISH.getOrDefault(text.key(), text.key());
	}

	/** Runs one command line, printing what it did, then any new message and any menu opened or closed. */
	public void command(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			run(words);
		} catch (RuntimeException e) {
			out.println("error: " + e);
		}
		if (player.lastMessage != shownMessage) {
			shownMessage = player.lastMessage;
			out.println("message: " + english(shownMessage));
		}
		if (player.currentScreenHandler != shownMenu) {
			shownMenu = player.currentScreenHandler;
			out.println(shownMenu == null ? "menu closed" : "menu opened: " + english(player.currentScreenTitle));
		}
	}

	private void run(String[] w) {
		switch (w[0]) {
			case "" -> {
			}
			case "give" -> {
				class_1792 item = class_7923.field_41178.get(class_2960.parse(w[1]));
				if (item == null) {
					out.println("unknown item " + w[1]);
					return;
				}
				int count = w.length > 2 ? Integer.parseInt(w[2]) : 1;
				boolean all = player.method_31548().method_7394(new class_1799(item, count));
				out.println("gave " + count + " " + w[1] + (all ? "" : ", inventory full"));
			}
			case "select" -> {
				player.method_31548().selectedSlot = Integer.parseInt(w[1]);
				out.println("selected slot " + w[1] + ": " + player.method_5998(class_1268.MAIN_HAND));
			}
			case "use" -> {
				class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
				if (stack.isEmpty()) {
					out.println("nothing in hand");
				} else if (player.method_7357().isCoolingDown(stack.getItem())) {
					out.println(stack.getItem() + " is cooling down");
				} else {
					out.println("use " + stack.getItem() + ": " + stack.getItem().method_7836(world, player, class_1268.MAIN_HAND).result());
				}
			}
			case "look" -> {
				float yaw = Float.parseFloat(w[1]);
				player.method_36456(yaw);
				player.method_36457(Float.parseFloat(w[2]));
				player.method_5636(yaw);
				player.method_5847(yaw);
				out.println("looking at yaw " + yaw + ", pitch " + player.method_36455());
			}
			case "tp" -> {
				player.method_5808(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), player.method_36454(), player.method_36455());
				out.println("player at " + position(player));
			}
			case "key" -> key(w[1], w[2].equals("down"));
			case "sneak" -> {
				if (player.method_5854() == null) {
					out.println("not riding");
				} else {
					player.method_5848();
					out.println("left the vehicle");
				}
			}
			case "interact" -> interact();
			case "click", "quickmove" -> {
				if (player.currentScreenHandler == null) {
					out.println("no menu open");
				} else {
					player.currentScreenHandler.method_7593(Integer.parseInt(w[1]), 0, w[0].equals("click") ? class_1713.PICKUP : class_1713.QUICK_MOVE, player);
					out.println(w[0] + " slot " + w[1]);
				}
			}
			case "close" -> player.method_7346();
			case "tab" -> {
				List<String> entries = new ArrayList<>();
				// Lists only what the mod's listeners add; the tab's vanilla items are not
				// included, unlike the real tab.
				ItemGroupEvents.modifyEntriesEvent(w[1].equals("tools") ? class_7706.field_41060 : class_7706.field_40205).listeners()
						.forEach(listener -> listener.modifyEntries(item -> entries.add(String.valueOf(item.asItem()))));
				out.println("tab " + w[1] + ": " + String.join(", ", entries));
			}
			case "tick" -> {
				int ticks = w.length > 1 ? Integer.parseInt(w[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					tick();
				}
				out.println("ticked " + ticks);
			}
			case "status" -> status();
			case "render" -> render();
			case "save" -> save();
			default -> out.println("unknown command " + w[0]);
		}
	}

	/** One game tick: the client's end-of-tick listeners, then the server's tick. */
	public void tick() {
		// Client end-of-tick listeners run before the server tick on one thread; in Minecraft the
		// integrated server ticks on its own thread.
		ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
		server.tick();
	}

	private void key(String key, boolean down) {
		if (down) {
			heldKeys.add(key);
		} else {
			heldKeys.remove(key);
		}
		// Sets the movement inputs to exactly 1, 0 or -1 from the held keys; Minecraft's keyboard
		// input also scales them down while sneaking.
		player.field_6250 = (heldKeys.contains("forward") ? 1.0F : 0.0F) - (heldKeys.contains("back") ? 1.0F : 0.0F);
		player.field_6212 = (heldKeys.contains("left") ? 1.0F : 0.0F) - (heldKeys.contains("right") ? 1.0F : 0.0F);
		player.setSprinting(heldKeys.contains("sprint"));
		client.field_1690.field_1903.pressed = heldKeys.contains("jump");
		out.println("key " + key + (down ? " down" : " up"));
	}

	private void interact() {
		class_1309 nearest = null;
		for (class_1297 entity : world.entities) {
			// Picks the nearest living entity at a squared distance of at most 25, so within 5
			// blocks, whatever the player looks at; Minecraft targets what the crosshair hits.
			if (entity != player && entity instanceof class_1309 living && entity.method_5858(player) <= 25.0D
					&& (nearest == null || entity.method_5858(player) < nearest.method_5858(player))) {
				nearest = living;
			}
		}
		if (nearest instanceof class_1308 mob) {
			out.println("interact with " + mob.type + ": " + mob.interact(player, class_1268.MAIN_HAND));
		} else {
			out.println("nothing to interact with");
		}
	}

	private void status() {
		out.println("player " + player.uuid + " at " + position(player) + " riding " + (player.method_5854() == null ? "nothing" : player.method_5854().type));
		for (class_1297 entity : world.entities) {
			if (entity != player) {
				class_2487 data = new class_2487();
				entity.method_5652(data);
				out.println("entity " + entity.type + " at " + position(entity) + " tracked " + entity.field_6011.values.values() + " data " + data);
			}
		}
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			if (!player.method_31548().method_5438(i).isEmpty()) {
				out.println("slot " + i + ": " + player.method_31548().method_5438(i));
			}
		}
		out.println("last message: " + english(player.lastMessage));
		out.println("sounds played: " + world.playedSounds);
		world.playedSounds.clear();
		out.println("sounds playing on the client: " + client.method_1483().playing);
		out.println("particles: " + world.particles);
		if (player.currentScreenHandler != null) {
			out.println("menu " + english(player.currentScreenTitle) + ":");
			for (int i = 0; i < 9; i++) {
				class_1735 slot = player.currentScreenHandler.slots.get(i);
				class_1799 stack = slot.getStack();
				if (slot.method_7682() && !stack.isEmpty()) {
					out.println("  " + i + ": " + stack + (stack.customName == null ? "" : " \"" + english(stack.customName) + "\""));
				}
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void render() {
		for (class_1297 entity : world.entities) {
			class_5617 factory = EntityRendererRegistry.FACTORIES.get(entity.type);
			if (factory != null) {
				// Each renderer is made on the first render of its entity type and then reused;
				// Minecraft builds every registered renderer when resources reload.
				class_897 renderer = renderers.computeIfAbsent(entity.type, type -> factory.create(new class_5617.class_5618()));
				out.println(entity.type + ": " + renderer.render(entity));
			}
		}
	}

	/** Writes every entity but the player, removes them, and loads them back, the rider back on its vehicle. */
	private void save() {
		List<class_2487> saved = new ArrayList<>();
		class_1297 vehicle = player.method_5854();
		for (class_1297 entity : world.entities) {
			if (entity != player) {
				class_2487 nbt = entity.writeNbt();
				saved.add(nbt);
				out.println("saved " + nbt);
			}
		}
		world.entities.removeIf(entity -> entity != player);
		if (vehicle != null) {
			vehicle.method_5685().clear();
			player.unsetVehicle();
		}
		for (class_2487 nbt : saved) {
			class_1297 entity = class_7923.field_41177.get(class_2960.parse(nbt.method_10558("id"))).method_5883(world);
			entity.readNbt(nbt);
			world.method_8649(entity);
			if (vehicle != null && entity.uuid.equals(vehicle.uuid)) {
				player.method_5873(entity, true);
			}
		}
		out.println("loaded " + saved.size() + " entities");
	}

	private static String position(class_1297 entity) {
		return String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f yaw %.1f", entity.x, entity.y, entity.z, entity.method_36454());
	}
}
