// Stand-in for Minecraft's ModelPart (class_630): a baked part with its angles, cuboids and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public class class_630 {
	public final List<float[]> cuboids;
	public final class_5603 defaultTransform;
	public final Map<String, class_630> children;
	public float field_3654;
	public float field_3675;
	public float field_3674;

	public class_630(List<float[]> cuboids, class_5603 defaultTransform, Map<String, class_630> children) {
		this.cuboids = cuboids;
		this.defaultTransform = defaultTransform;
		this.children = children;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}

	/**
	 * Resets only the three angles here; Minecraft also restores the pivot.
	 */
	public void method_41923() {
		field_3654 = defaultTransform.pitch();
		field_3675 = defaultTransform.yaw();
		field_3674 = defaultTransform.roll();
	}

	public boolean isPosed() {
		return field_3654 != defaultTransform.pitch() || field_3675 != defaultTransform.yaw() || field_3674 != defaultTransform.roll();
	}
}
