// Stand-in for Minecraft's BlockPos (class_2338): only named in signatures here.
package net.minecraft;

public class class_2338 {
}
