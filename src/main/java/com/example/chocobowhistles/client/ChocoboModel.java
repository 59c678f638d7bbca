/*
 * Defines the bird model's nested part tree and poses it on each call from the state of a
 * ChocoboEntity. getTexturedModelData builds the tree of named parts, each with its own cuboids
 * and a transform relative to its parent. The constructor receives the built tree and keeps
 * references to the named parts that can be posed. method_2819 first resets every part under root.
 * It then sets or adds angles from the mount state, the head look values, the wing values and the
 * limb values. If a part is renamed or moved to another parent in the builder, the constructor
 * lookups must change to match.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * T is bound to ChocoboEntity so method_2819 can call isAirborne, getWingAnimationSpeed and
 * getWingAnimationStrength on the entity without a cast.
 */
public class ChocoboModel<T extends ChocoboEntity> extends class_5597<T> {
	/**
	 * Holds the child named "root", not the part passed to the constructor. method_32008 returns
	 * it, and method_2819 walks its parts at the start of each pose.
	 */
	private final class_630 root;
	/**
	 * Only the parts built under these names get a field. The helper children whose names end in
	 * "_r1" have none, so they are never posed directly and only follow their parent.
	 */
	private final class_630 body;
	private final class_630 neck;
	private final class_630 head;
	private final class_630 beak;
	private final class_630 crest;
	private final class_630 tail;
	private final class_630 wing_left;
	private final class_630 wing_right;
	private final class_630 leg_left;
	private final class_630 foot_left;
	private final class_630 leg_right;
	private final class_630 foot_right;

	/**
	 * Each lookup runs on a part fetched on an earlier line, so parents must be fetched before
	 * their children. The nesting has to match getTexturedModelData: foot_left is added under
	 * leg_left there, so here it is looked up from leg_left and not from body.
	 */
	public ChocoboModel(class_630 root) {
		this.root = root.method_32086("root");
		this.body = this.root.method_32086("body");
		this.neck = this.body.method_32086("neck");
		this.head = this.neck.method_32086("head");
		this.beak = this.head.method_32086("beak");
		this.crest = this.head.method_32086("crest");
		this.tail = this.body.method_32086("tail");
		this.wing_left = this.body.method_32086("wing_left");
		this.wing_right = this.body.method_32086("wing_right");
		this.leg_left = this.body.method_32086("leg_left");
		this.foot_left = this.leg_left.method_32086("foot_left");
		this.leg_right = this.body.method_32086("leg_right");
		this.foot_right = this.leg_right.method_32086("foot_right");
	}

	/**
	 * Each method_32117 call adds a named child under the part it is called on. Its result is kept
	 * in a local whenever further children hang from it, which is how the tree gets its depth.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 rootData = modelData.method_32111();

		// Root is placed at (0, 24, 0) with no cuboids. Body's transform of (0, -16, 0) is taken
		// relative to root, so the two y values combine as 24 - 16 = 8.
		class_5610 root = rootData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// The body's seven cuboids are chained on one builder. Each method_32101 pair comes just
		// before the method_32098 cuboid it applies to, and every such pair in this method stays
		// below the two 128 values passed in the return.
		class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -3.0F, -4.0F, 10.0F, 9.0F, 12.0F, new class_5605(0.0F))
		.method_32101(0, 21).method_32098(-4.0F, 5.0F, -1.0F, 8.0F, 2.0F, 7.0F, new class_5605(0.0F))
		.method_32101(78, 74).method_32098(-4.0F, -1.0F, -5.0F, 8.0F, 6.0F, 2.0F, new class_5605(0.0F))
		.method_32101(90, 45).method_32098(-3.0F, 0.0F, -6.0F, 6.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(106, 50).method_32098(-2.0F, 1.0F, -7.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(38, 108).method_32098(-1.0F, 0.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(108, 39).method_32098(-1.0F, 3.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -16.0F, 0.0F));
		// Unlike parts placed with the three-value method_32090, these "_r1" children use the
		// six-value method_32091. That gives a helper its own position plus three further values,
		// so its cuboids can be set at an angle without changing body's transform.
		body.method_32117("body_cube_10_r1", class_5606.method_32108().method_32101(108, 36).method_32098(-3.0F, 6.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(106, 57).method_32098(-1.0F, 6.0F, -7.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -9.0F, -5.0F, 0.7854F, 0.0F, 0.0F));
		body.method_32117("body_cube_8_r1", class_5606.method_32108().method_32101(106, 54).method_32098(-5.0F, 6.0F, -7.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(30, 108).method_32098(-7.0F, 6.0F, -7.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, -5.0F, -5.0F, 0.7854F, 0.0F, 0.0F));
		// body_cube_6_r1 and body_cube_5_r1 span the same x range of -3 to 3. They differ in
		// height, in position and in their fourth transform value (0.3491 versus 0.1745).
		body.method_32117("body_cube_6_r1", class_5606.method_32108().method_32101(98, 76).method_32098(-3.0F, 1.0F, 5.0F, 6.0F, 4.0F, 2.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 1.0F, 3.0F, 0.3491F, 0.0F, 0.0F));
		body.method_32117("body_cube_5_r1", class_5606.method_32108().method_32101(46, 100).method_32098(-3.0F, 1.0F, 5.0F, 6.0F, 5.0F, 2.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 0.0F, 2.0F, 0.1745F, 0.0F, 0.0F));

		// The neck's transform (0, -3, -3) is relative to body, and the head's transform is in
		// turn relative to the neck. This is why method_2819 can add pitch to both neck and head,
		// and the head ends up with the sum of the two.
		class_5610 neck = body.method_32117("neck", class_5606.method_32108().method_32101(16, 93).method_32098(-2.0F, -3.9408F, -2.0629F, 4.0F, 7.0F, 3.0F, new class_5605(0.0F))
		.method_32101(34, 83).method_32098(-2.0F, -6.9408F, -3.0629F, 4.0F, 4.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -3.0F, -3.0F, 0.0611F, 0.0F, 0.0F));

		class_5610 head = neck.method_32117("head", class_5606.method_32108().method_32101(0, 30).method_32098(-3.0F, -3.9738F, -5.0003F, 6.0F, 5.0F, 7.0F, new class_5605(0.0F))
		.method_32101(104, 92).method_32098(-3.0F, -2.9738F, 1.9997F, 6.0F, 4.0F, 1.0F, new class_5605(0.0F))
		.method_32101(104, 97).method_32098(-3.0F, -1.9738F, 2.9997F, 6.0F, 3.0F, 1.0F, new class_5605(0.0F))
		.method_32101(18, 66).method_32098(-3.0F, -1.9738F, -3.0003F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
		.method_32101(18, 70).method_32098(2.0F, -1.9738F, -3.0003F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -5.9408F, -1.0629F, 0.0262F, 0.0F, 0.0F));
		// These two head helpers mirror each other: their x positions are -1 and 1, and their
		// fifth values are -0.1309 and 0.1309.
		head.method_32117("head_cube_7_r1", class_5606.method_32108().method_32101(82, 62).method_32098(-3.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.0F, 0.0262F, 1.9997F, 0.0F, -0.1309F, 0.0F));
		head.method_32117("head_cube_6_r1", class_5606.method_32108().method_32101(0, 77).method_32098(2.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(1.0F, 0.0262F, 1.9997F, 0.0F, 0.1309F, 0.0F));

		// The beak uses only a position with no extra values. Its single helper child carries the
		// 0.1309 tilt.
		class_5610 beak = head.method_32117("beak", class_5606.method_32108().method_32101(106, 11).method_32098(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)),
		class_5603.method_32090(0.0F, 0.0262F, -5.0003F));
		beak.method_32117("beak_cube_2_r1", class_5606.method_32108().method_32101(106, 45).method_32098(-1.0F, 0.0F, -4.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, -2.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// Each crest_left helper mirrors a crest_right one by flipping the sign of its x position
		// and of its fifth value. For example, right_cube_3 has (1, ..., 0.2218 sign +) and
		// left_cube_3 has (-1, ..., -0.2182).
		class_5610 crest = head.method_32117("crest", class_5606.method_32108().method_32101(22, 64).method_32098(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F)),
		class_5603.method_32091(0.0F, -1.9738F, -1.0003F, 0.3142F, 0.0F, 0.0F));
		crest.method_32117("crest_right_cube_4_r1", class_5606.method_32108().method_32101(94, 101).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(3.0F, 4.0F, 1.0F, -0.1745F, 0.2182F, 0.0F));
		crest.method_32117("crest_right_cube_3_r1", class_5606.method_32108().method_32101(98, 68).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(1.0F, 2.0F, 1.0F, -0.1745F, 0.2182F, 0.0F));
		crest.method_32117("crest_right_cube_2_r1", class_5606.method_32108().method_32101(88, 9).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(3.0F, 2.0F, 1.0F, -0.1745F, 0.2182F, 0.0F));
		crest.method_32117("crest_right_cube_1_r1", class_5606.method_32108().method_32101(88, 0).method_32098(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(2.0F, 0.0F, 0.0F, -0.0873F, 0.0873F, 0.0F));
		crest.method_32117("crest_left_cube_4_r1", class_5606.method_32108().method_32101(16, 103).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-3.0F, 4.0F, 1.0F, -0.1745F, -0.2182F, 0.0F));
		crest.method_32117("crest_left_cube_3_r1", class_5606.method_32108().method_32101(30, 100).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.0F, 2.0F, 1.0F, -0.1745F, -0.2182F, 0.0F));
		crest.method_32117("crest_left_cube_2_r1", class_5606.method_32108().method_32101(88, 51).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-3.0F, 2.0F, 1.0F, -0.1745F, -0.2182F, 0.0F));
		crest.method_32117("crest_left_cube_1_r1", class_5606.method_32108().method_32101(52, 83).method_32098(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-2.0F, 0.0F, 0.0F, -0.0873F, -0.0873F, 0.0F));
		crest.method_32117("crest_center_cube_2_r1", class_5606.method_32108().method_32101(76, 36).method_32098(-1.0F, -4.0F, 1.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 5.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// The tail has no cuboids of its own; its five helpers carry all the geometry. Its 0.3142
		// fourth value is set here, but method_2819 assigns tail.field_3654 directly on every
		// call.
		class_5610 tail = body.method_32117("tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -1.0F, 8.0F, 0.3142F, 0.0F, 0.0F));
		tail.method_32117("tail_right_cube_2_r1", class_5606.method_32108().method_32101(78, 82).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(3.0F, 1.0F, 0.0F, 0.0F, 0.2618F, 0.1745F));
		tail.method_32117("tail_right_cube_1_r1", class_5606.method_32108().method_32101(44, 63).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(2.0F, 0.0F, 0.0F, 0.0F, 0.0873F, 0.0873F));
		tail.method_32117("tail_center_cube_1_r1", class_5606.method_32108().method_32101(0, 42).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0873F, 0.0F, 0.0F));
		tail.method_32117("tail_left_cube_2_r1", class_5606.method_32108().method_32101(16, 83).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-3.0F, 1.0F, 0.0F, 0.0F, -0.2618F, -0.1745F));
		tail.method_32117("tail_left_cube_1_r1", class_5606.method_32108().method_32101(56, 20).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(-2.0F, 0.0F, 0.0F, 0.0F, -0.0873F, -0.0873F));

		// The wings are placed mirrored at x = -6 and x = 6, with last values of 0.1396 and
		// -0.1396. method_2819 later assigns field_3674 of the wings to 0.14 and -0.14 when they
		// are not flapping.
		class_5610 wing_left = body.method_32117("wing_left", class_5606.method_32108(), class_5603.method_32091(-6.0F, -1.0F, -1.0F, 0.0F, 0.0F, 0.1396F));
		wing_left.method_32117("wing_left_cube_14_r1", class_5606.method_32108().method_32101(76, 27).method_32098(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.7314F, 2.8414F, 4.0F, -0.1309F, -0.2618F, 0.0F));
		wing_left.method_32117("wing_left_cube_13_r1", class_5606.method_32108().method_32101(58, 74).method_32098(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.7314F, 0.8414F, 4.0F, -0.0436F, -0.2618F, 0.0F));
		wing_left.method_32117("wing_left_cube_12_r1", class_5606.method_32108().method_32101(0, 56).method_32098(-1.2577F, -1.0F, -1.9014F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 3.8414F, 3.0F, -0.2182F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_11_r1", class_5606.method_32108().method_32101(52, 32).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 2.8414F, 2.0F, -0.1309F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_10_r1", class_5606.method_32108().method_32101(38, 74).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 2.8414F, 5.0F, -0.1309F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_9_r1", class_5606.method_32108().method_32101(30, 21).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 10.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 1.8414F, 2.0F, -0.0873F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_8_r1", class_5606.method_32108().method_32101(46, 53).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 1.8414F, 5.0F, -0.0873F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_7_r1", class_5606.method_32108().method_32101(44, 0).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 0.8414F, 2.0F, -0.0436F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_6_r1", class_5606.method_32108().method_32101(68, 53).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, 0.8414F, 5.0F, -0.0436F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_5_r1", class_5606.method_32108().method_32101(0, 98).method_32098(-2.2577F, -1.0F, -1.9014F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, -0.1586F, 2.0F, 0.0F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_4_r1", class_5606.method_32108().method_32101(62, 100).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.7314F, -0.1586F, 5.0F, 0.0F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_3_r1", class_5606.method_32108().method_32101(96, 82).method_32098(-2.2577F, -1.0F, -0.9014F, 1.0F, 4.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.2686F, -0.1586F, 0.0F, 0.0F, -0.2182F, 0.0F));
		wing_left.method_32117("wing_left_cube_2_r1", class_5606.method_32108().method_32101(90, 36).method_32098(-12.251F, 3.0F, 2.0986F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(10.262F, -1.1586F, -1.0F, -0.2618F, -0.0873F, 0.0F));
		wing_left.method_32117("wing_left_cube_1_r1", class_5606.method_32108().method_32101(64, 63).method_32098(-4.2577F, -1.0F, -0.9014F, 3.0F, 5.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(2.2686F, -0.1586F, 0.0F, 0.0F, -0.0873F, 0.0F));

		class_5610 wing_right = body.method_32117("wing_right", class_5606.method_32108(), class_5603.method_32091(6.0F, -1.0F, -1.0F, 0.0F, 0.0F, -0.1396F));
		// The right wing's helpers use their own offsets and positions rather than sign-flipped
		// copies of the left wing's numbers. Edits to one wing therefore have to be worked out
		// separately for the other.
		wing_right.method_32117("wing_right_cube_14_r1", class_5606.method_32108().method_32101(69, 91).method_32098(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.7314F, 4.8414F, 2.0F, -0.1309F, 0.2618F, 0.0F));
		wing_right.method_32117("wing_right_cube_13_r1", class_5606.method_32108().method_32101(76, 18).method_32098(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.7314F, 2.8414F, 2.0F, -0.0436F, 0.2618F, 0.0F));
		wing_right.method_32117("wing_right_cube_12_r1", class_5606.method_32108().method_32101(22, 43).method_32098(0.0F, -3.0F, 0.0F, 2.0F, 1.0F, 10.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 5.8414F, 0.0F, -0.2182F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_11_r1", class_5606.method_32108().method_32101(46, 43).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 4.8414F, -1.0F, -0.1309F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_10_r1", class_5606.method_32108().method_32101(18, 74).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 4.8414F, 2.0F, -0.1309F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_9_r1", class_5606.method_32108().method_32101(26, 32).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 10.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 3.8414F, -1.0F, -0.0873F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_8_r1", class_5606.method_32108().method_32101(22, 54).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 3.8414F, 2.0F, -0.0873F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_7_r1", class_5606.method_32108().method_32101(44, 10).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 2.8414F, -1.0F, -0.0436F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_6_r1", class_5606.method_32108().method_32101(70, 42).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 2.8414F, 2.0F, -0.0436F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_5_r1", class_5606.method_32108().method_32101(98, 60).method_32098(2.0F, -3.0F, 1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 1.8414F, -1.0F, 0.0F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_4_r1", class_5606.method_32108().method_32101(78, 101).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-0.2686F, 1.8414F, 2.0F, 0.0F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_3_r1", class_5606.method_32108().method_32101(96, 26).method_32098(2.0F, -3.0F, 2.0F, 1.0F, 4.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.1745F, 0.0F));
		wing_right.method_32117("wing_right_cube_2_r1", class_5606.method_32108().method_32101(96, 18).method_32098(1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.2686F, 1.8414F, -2.0F, -0.3054F, 0.0873F, 0.0F));
		wing_right.method_32117("wing_right_cube_1_r1", class_5606.method_32108().method_32101(0, 66).method_32098(0.0F, -3.0F, 2.0F, 3.0F, 5.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.0873F, 0.0F));

		// Both legs sit at y 7 and z 4 under body, at x -3 and x 3. Each foot sits at (0, 7, -3)
		// under its leg, so a leg's angle in method_2819 also swings its foot.
		class_5610 leg_left = body.method_32117("leg_left", class_5606.method_32108(), class_5603.method_32090(-3.0F, 7.0F, 4.0F));
		// This helper's position (3, -7, -4) cancels the leg's (-3, 7, 4): 3 - 3 = 0, -7 + 7 = 0
		// and -4 + 4 = 0. Its cuboid is therefore placed as if from body's origin, while still
		// turning with leg_left.
		leg_left.method_32117("leg_left_cube_2_r1", class_5606.method_32108().method_32101(34, 92).method_32098(1.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F))
		, class_5603.method_32091(3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));
		leg_left.method_32117("leg_left_cube_1_r1", class_5606.method_32108().method_32101(0, 106).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		// Each foot has three cuboids chained directly on it, plus three angled helpers. The foot
		// itself gets a field because method_2819 bends it separately from the leg.
		class_5610 foot_left = leg_left.method_32117("foot_left", class_5606.method_32108().method_32101(68, 0).method_32098(-1.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		.method_32101(46, 107).method_32098(0.0F, 1.0F, -7.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F))
		.method_32101(74, 108).method_32098(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 7.0F, -3.0F));
		foot_left.method_32117("foot_left_cube_6_r1", class_5606.method_32108().method_32101(88, 92).method_32098(-1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.0F, 0.0F, -5.0F, 0.0F, 0.1309F, 0.0F));
		foot_left.method_32117("foot_left_cube_5_r1", class_5606.method_32108().method_32101(66, 107).method_32098(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
		, class_5603.method_32091(1.0F, 0.0F, 5.0F, 0.0F, 0.0873F, 0.0F));
		foot_left.method_32117("foot_left_cube_3_r1", class_5606.method_32108().method_32101(70, 83).method_32098(-1.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
		, class_5603.method_32091(-1.0F, 0.0F, -2.0F, 0.0F, -0.0436F, 0.0F));

		class_5610 leg_right = body.method_32117("leg_right", class_5606.method_32108(), class_5603.method_32090(3.0F, 7.0F, 4.0F));
		// The position (-3, -7, -4) undoes leg_right's (3, 7, 4) in the same way as on the left
		// side.
		leg_right.method_32117("leg_right_cube_2_r1", class_5606.method_32108().method_32101(52, 92).method_32098(-5.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F))
		, class_5603.method_32091(-3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));
		leg_right.method_32117("leg_right_cube_1_r1", class_5606.method_32108().method_32101(106, 0).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F))
		, class_5603.method_32091(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		class_5610 foot_right = leg_right.method_32117("foot_right", class_5606.method_32108().method_32101(68, 9).method_32098(-2.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
		.method_32101(56, 107).method_32098(-2.0F, 1.0F, -7.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F))
		.method_32101(80, 108).method_32098(-2.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 7.0F, -3.0F));
		foot_right.method_32117("foot_right_cube_6_r1", class_5606.method_32108().method_32101(0, 89).method_32098(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F))
		, class_5603.method_32091(1.0F, 0.0F, -5.0F, 0.0F, -0.1309F, 0.0F));
		foot_right.method_32117("foot_right_cube_5_r1", class_5606.method_32108().method_32101(8, 106).method_32098(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
		, class_5603.method_32091(-2.0F, 0.0F, 5.0F, 0.0F, -0.0873F, 0.0F));
		foot_right.method_32117("foot_right_cube_3_r1", class_5606.method_32108().method_32101(70, 87).method_32098(0.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
		, class_5603.method_32091(1.0F, 0.0F, -2.0F, 0.0F, 0.0436F, 0.0F));

		// The two 128 values bound the offsets given in the method_32101 calls above; the largest,
		// such as 108, stay inside them.
		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public class_630 method_32008() {
		// Returns the "root" child, not the part the constructor received.
		return this.root;
	}

	/**
	 * Works in a fixed order on every call. It resets all parts, assigns base wing and tail
	 * values, adds head tracking, then takes either the flapping branch or the walking branch. The
	 * two branches never both run, so leg swing stops whenever flapping applies.
	 */
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// The += lines below add to whatever each part holds at this point. This pass over every
		// part under root has to run first; without it, the additions would pile up from one call
		// to the next.
		this.root.method_32088().forEach(class_630::method_41923);
		// Caps the walk scale at 1, so the leg swing in the walking branch never exceeds
		// walkAmplitude (0.9) however large limbDistance gets.
		float move = Math.min(limbDistance, 1.0f);
		// The entity counts as mounted whenever method_5642 returns any non-null value. Head
		// tracking is skipped in that case.
		boolean mounted = entity.method_5642() != null;
		boolean airborne = entity.isAirborne();

		// These are assignments, not additions, so they replace whatever the reset left in these
		// three fields. The flapping branch assigns the wing field_3674 values again and overrides
		// the 0.14 and -0.14.
		this.wing_left.field_3674 = 0.14f;
		this.wing_right.field_3674 = -0.14f;
		this.tail.field_3654 = 0.1f;

		// Pitch and yaw arrive in degrees and are turned into radians, bounded, then scaled. For a
		// headPitch of 30, the converted 0.5236 is bounded to 0.25 for the neck, which adds 0.25 ×
		// 0.35 = 0.0875. It is bounded to 0.35 for the head, which adds 0.35 × 0.55 = 0.1925.
		if (!mounted) {
			this.neck.field_3654 += class_3532.method_15363(headPitch * ((float)Math.PI / 180F), -0.25f, 0.25f) * 0.35f;
			this.head.field_3654 += class_3532.method_15363(headPitch * ((float)Math.PI / 180F), -0.35f, 0.35f) * 0.55f;
			this.head.field_3675 += class_3532.method_15363(headYaw * ((float)Math.PI / 180F), -0.45f, 0.45f) * 0.65f;
		}

		// The per-entity values drive the flapping branch. Speed scales animationProgress inside
		// the wave, and strength scales both the wave's size and the wing lift.
		float flapSpeed = entity.getWingAnimationSpeed();
		float flapStrength = entity.getWingAnimationStrength();
		// Flapping applies while airborne, or on the ground once strength passes 0.05. A strength
		// of exactly 0.05 on the ground still walks, while 0.06 flaps.
		boolean flapping = airborne || flapStrength > 0.05f;

		if (flapping) {
			// The flap wave's size grows with strength: at a strength of 1 it is method_15374's
			// output times 0.75, and at 0 it is always 0.
			float flap = class_3532.method_15374(animationProgress * flapSpeed) * (0.75f * flapStrength);
			// Base lift rises with strength. At a strength of 1, wingLift is 0.8, so wing_left's
			// field_3674 is 0.35 + 0.8 = 1.15 plus flap. wing_right gets the negated sum, which
			// keeps the wings mirrored.
			float wingLift = 0.35f + 0.45f * flapStrength;
			this.wing_left.field_3674 = 0.35f + wingLift + flap;
			this.wing_right.field_3674 = -0.35f - wingLift - flap;
			// The two wings move in opposite directions on field_3675. At a strength of 0.5, each
			// moves by 0.08 + 0.04 = 0.12.
			this.wing_left.field_3675 -= 0.08f + flapStrength * 0.08f;
			this.wing_right.field_3675 += 0.08f + flapStrength * 0.08f;
			this.wing_left.field_3654 += 0.12f;
			this.wing_right.field_3654 += 0.12f;

			// Only in the air are the legs tucked and the tail raised. On the ground, flapping
			// changes just the wings, body and tail, and the walk cycle is skipped.
			if (airborne) {
				this.body.field_3654 -= 0.06f;
				this.neck.field_3654 += 0.08f;
				// Together with the 0.1 assigned earlier, the tail's field_3654 centres on 0.32
				// and moves by method_15362's output times 0.05.
				this.tail.field_3654 += 0.22f + class_3532.method_15362(animationProgress * 0.18f) * 0.05f;
				// The same tuck is taken from both legs, while the feet add 0.45. This bends each
				// foot back against its leg, since the feet hang from the legs.
				float legTuck = 0.95f;
				this.leg_left.field_3654 -= legTuck;
				this.leg_right.field_3654 -= legTuck;
				this.foot_left.field_3654 += 0.45f;
				this.foot_right.field_3654 += 0.45f;
			} else {
				// On the ground the body sways at half the flap rate by at most method_15374's
				// output times 0.015. The tail's base becomes 0.1 + 0.08 = 0.18 plus a small wave.
				this.body.field_3654 += class_3532.method_15374(animationProgress * flapSpeed * 0.5f) * 0.015f;
				this.tail.field_3654 += 0.08f + class_3532.method_15362(animationProgress * 0.16f) * 0.03f;
			}
		} else {
			float walkSpeed = 0.85f;
			float walkAmplitude = 0.9f;
			// The argument to method_15362 grows with limbAngle, and the result is scaled by
			// walkAmplitude and move. With move at 0 (standing still), both legs get 0.
			float leftLeg = class_3532.method_15362(limbAngle * walkSpeed) * walkAmplitude * move;
			// Adding π to the right leg's argument puts it half a cycle from the left leg, so the
			// two legs swing out of step.
			float rightLeg = class_3532.method_15362(limbAngle * walkSpeed + (float)Math.PI) * walkAmplitude * move;
			this.leg_left.field_3654 += leftLeg;
			this.leg_right.field_3654 += rightLeg;
			// A foot bends only while its leg's value is negative. For example, leftLeg = -0.6
			// adds 0.6 × 0.55 = 0.33 to foot_left, while leftLeg = 0.6 adds nothing.
			this.foot_left.field_3654 += Math.max(0.0f, -leftLeg) * 0.55f;
			this.foot_right.field_3654 += Math.max(0.0f, -rightLeg) * 0.55f;
		}
	}
}
