// Stand-in for Fabric API's PacketSender: the way to answer a packet; nothing answers here.
package net.fabricmc.fabric.api.networking.v1;

/**
 * Declares no methods, unlike Fabric API's PacketSender, which sends packets.
 */
public interface PacketSender {
}
