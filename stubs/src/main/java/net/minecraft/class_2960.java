// Stand-in for Minecraft's Identifier (class_2960): a namespace and a path, printed ns:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/** Reads an id written ns:path. */
	public static class_2960 parse(String id) {
		// Without a colon this throws; Minecraft defaults the namespace to minecraft.
		String[] parts = id.split(":", 2);
		return new class_2960(parts[0], parts[1]);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
