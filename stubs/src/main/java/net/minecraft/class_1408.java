// Stand-in for Minecraft's EntityNavigation (class_1408); there are no paths, so stopping does nothing.
package net.minecraft;

public class class_1408 {
	public void method_6340() {
	}
}
