// Stand-in for Minecraft's EntityRenderer (class_897): a shadow radius and the texture of an entity.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	public final float shadowRadius;

	protected class_897(class_5617.class_5618 context, float shadowRadius) {
		this.shadowRadius = shadowRadius;
	}

	public abstract class_2960 method_3931(T entity);

	/** Whether a name label is drawn; entities here carry no names. */
	protected boolean method_3921(T entity) {
		return false;
	}

	/** What one frame of the entity draws, as text. */
	public String render(T entity) {
		return "texture " + method_3931(entity);
	}
}
