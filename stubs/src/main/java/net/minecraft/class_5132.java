// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): attribute values, and the defaults of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	/** Default attributes by entity type, filled through FabricDefaultAttributeRegistry. */
	public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
	public final Map<class_1320, Double> values;

	private class_5132(Map<class_1320, Double> values) {
		this.values = values;
	}

	// Stand-in for DefaultAttributeContainer.Builder (class_5132.class_5133).
	public static class class_5133 {
		private final Map<class_1320, Double> values = new LinkedHashMap<>();

		public class_5133 method_26868(class_1320 attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 build() {
			return new class_5132(new LinkedHashMap<>(values));
		}
	}
}
