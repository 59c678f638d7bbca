// Stand-in for Minecraft's NbtCompound (class_2487): a map of named values; absent keys read as 0, false or "".
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10548(String key, float value) {
		values.put(key, value);
	}

	public void method_10549(String key, double value) {
		values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public void method_25927(String key, UUID value) {
		values.put(key, value);
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public float method_10583(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
	}

	public double method_10574(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0.0D;
	}

	/**
	 * Only a stored Boolean reads as true here; Minecraft reads any nonzero number under the key
	 * as true.
	 */
	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean method_25928(String key) {
		return values.get(key) instanceof UUID;
	}

	public UUID method_25926(String key) {
		return (UUID) values.get(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
