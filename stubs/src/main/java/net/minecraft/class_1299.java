// Stand-in for Minecraft's EntityType (class_1299): a factory, a spawn group and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
	private final class_4049<T> factory;
	public final class_1311 spawnGroup;
	public final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
	}

	public T method_5883(class_1937 world) {
		return factory.create(this, world);
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41177.getId(this);
		return id == null ? "unregistered" : id.toString();
	}

	// Stand-in for EntityType.EntityFactory (class_1299.class_4049).
	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
