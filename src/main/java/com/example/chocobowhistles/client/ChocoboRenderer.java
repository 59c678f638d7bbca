/*
 * Renders ChocoboEntity with the shared chocobo model layer, picks one of three textures from the
 * entity's variant, and draws it at 0.98 scale with a 0.75 shadow radius.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ChocoboRenderer extends class_927<ChocoboEntity, ChocoboModel<ChocoboEntity>> {
	private static final class_2960 YELLOW_TEXTURE = ChocoboWhistlesMod.id("textures/entity/yellow_chocobo.png");
	private static final class_2960 WHITE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/white_chocobo.png");
	private static final class_2960 BLACK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/black_chocobo.png");

	public ChocoboRenderer(class_5617.class_5618 ctx) {
		super(ctx, new ChocoboModel<>(ctx.method_32167(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.75F);
	}

	@Override
	public class_2960 method_3931(ChocoboEntity entity) {
		// The switch has no default, and a switch expression on an enum must cover every constant,
		// so a new variant constant will not compile until it gets a texture case here.
		return switch (entity.getVariant()) {
			case WHITE -> WHITE_TEXTURE;
			case BLACK -> BLACK_TEXTURE;
			case YELLOW -> YELLOW_TEXTURE;
		};
	}

	@Override
	protected void method_4042(ChocoboEntity livingEntity, class_4587 matrixStack, float amount) {
		// The same factor on x, y and z keeps the model's proportions while drawing it 2% smaller.
		matrixStack.method_22905(0.98F, 0.98F, 0.98F);
	}

	/**
	 * Both label checks defer to the mob renderer's check.
	 */
	@Override
	protected boolean method_4055(ChocoboEntity entity) {
		return super.method_4071(entity);
	}

	@Override
	protected boolean method_3921(ChocoboEntity entity) {
		return super.method_4071(entity);
	}
}
