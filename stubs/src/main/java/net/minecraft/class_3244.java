// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): only named in signatures here.
package net.minecraft;

public class class_3244 {
}
