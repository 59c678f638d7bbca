// Stand-in for Fabric API's ClientPlayNetworking: a packet sent reaches the integrated server's receiver, from the client's player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	public static void send(class_2960 channel, class_2540 buf) {
		ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channel);
		if (receiver == null) {
			throw new IllegalStateException("No receiver for " + channel);
		}
		class_310 client = class_310.getInstance();
		// Runs the receiver at once, unlike Fabric API, which sends the packet to the server.
		receiver.receive(client.server, client.field_1724, null, buf, null);
	}
}
