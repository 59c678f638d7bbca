// Stand-in for Minecraft's LivingEntityRenderer (class_922): scales, poses the model, and reports the parts posed.
package net.minecraft;

import java.util.Map;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
	public final M model;

	protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context, shadowRadius);
		this.model = model;
	}

	protected void method_4042(T entity, class_4587 matrices, float amount) {
	}

	/** Whether a name label is drawn; living entities here carry no names. */
	protected boolean method_4055(T entity) {
		return false;
	}

	@Override
	public String render(T entity) {
		class_4587 matrices = new class_4587();
		method_4042(entity, matrices, 0.0F);
		// Limb swing comes from the velocity here, its length times 4 capped at 1, so a length of
		// 0.1 gives 0.4; Minecraft reads the entity's limb animator instead.
		float limbDistance = (float) Math.min(1.0D, entity.method_18798().method_37267() * 4.0D);
		float age = entity.field_6012;
		model.method_2819(entity, age * limbDistance, limbDistance, age, class_3532.method_15393(entity.headYaw - entity.bodyYaw), entity.method_36455());
		StringBuilder out = new StringBuilder(super.render(entity)).append(", scale ").append(matrices.scaleX).append(", posed");
		if (model instanceof class_5597<?> single) {
			appendPosed(out, "root", single.method_32008());
		}
		return out.toString();
	}

	private static void appendPosed(StringBuilder out, String name, class_630 part) {
		if (part.isPosed()) {
			out.append(String.format(java.util.Locale.ROOT, " %s(%.2f %.2f %.2f)", name, part.field_3654, part.field_3675, part.field_3674));
		}
		for (Map.Entry<String, class_630> child : part.children.entrySet()) {
			appendPosed(out, child.getKey(), child.getValue());
		}
	}
}
