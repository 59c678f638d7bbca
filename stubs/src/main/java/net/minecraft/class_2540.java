// Stand-in for Minecraft's PacketByteBuf (class_2540): hands its booleans to a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) {
		this.buf = buf;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public class_2540 writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}
}
