// Stand-in for Minecraft's Goal (class_1352): a mob goal; the stand-in's goals do nothing.
package net.minecraft;

public abstract class class_1352 {
}
