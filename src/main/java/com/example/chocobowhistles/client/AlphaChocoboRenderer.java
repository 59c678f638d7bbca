/*
 * Renders the alpha chocobo with the shared chocobo model layer, the yellow chocobo texture, a
 * 0.75 shadow radius and a 1.02 scale on every axis.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.AlphaChocoboEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class AlphaChocoboRenderer extends class_927<AlphaChocoboEntity, ChocoboModel<AlphaChocoboEntity>> {
	private static final class_2960 TEXTURE = ChocoboWhistlesMod.id("textures/entity/yellow_chocobo.png");

	public AlphaChocoboRenderer(class_5617.class_5618 ctx) {
		super(ctx, new ChocoboModel<>(ctx.method_32167(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.75F);
	}

	@Override
	public class_2960 method_3931(AlphaChocoboEntity entity) {
		return TEXTURE;
	}

	@Override
	protected void method_4042(AlphaChocoboEntity livingEntity, class_4587 matrixStack, float amount) {
		// Against the 0.98 scale in ChocoboRenderer, the alpha comes out about 4% larger than a
		// summoned chocobo (1.02 / 0.98 ≈ 1.04).
		matrixStack.method_22905(1.02F, 1.02F, 1.02F);
	}

	/**
	 * Both label checks defer to the mob renderer's check.
	 */
	@Override
	protected boolean method_4055(AlphaChocoboEntity entity) {
		return super.method_4071(entity);
	}

	@Override
	protected boolean method_3921(AlphaChocoboEntity entity) {
		return super.method_4071(entity);
	}
}
