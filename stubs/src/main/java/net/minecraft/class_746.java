// Stand-in for Minecraft's ClientPlayerEntity (class_746): single-player's one player object, the server's player too.
package net.minecraft;

public class class_746 extends class_3222 {
	public class_746(class_1937 world) {
		super(world);
	}
}
