// Stand-in for Minecraft's ScreenHandlerType (class_3917): the one-row generic menu.
package net.minecraft;

public record class_3917<T extends class_1703>(String name) {
	public static final class_3917<class_1703> field_18664 = new class_3917<>("generic_9x1");
}
