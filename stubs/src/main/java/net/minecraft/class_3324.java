// Stand-in for Minecraft's PlayerManager (class_3324): the players online, by UUID.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
	public final List<class_3222> players = new ArrayList<>();

	public class_3222 method_14602(UUID uuid) {
		return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
	}
}
