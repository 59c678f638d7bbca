/*
 * Registers two entity types, chocobo and alpha_chocobo, into class_7923.field_41177 with the same
 * 1.10-by-1.85 dimensions, a tracking range of 10 blocks and an update rate of 2. Registration
 * runs in the class's static initialiser, which Java performs on the first access such as a call
 * to register(). register() then attaches the single attribute set from
 * ChocoboEntity.createAttributes to both types.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ModEntities {
  public static final class_1299<ChocoboEntity> CHOCOBO = class_2378.method_10230(
      class_7923.field_41177,
      ChocoboWhistlesMod.id("chocobo"),
      FabricEntityTypeBuilder.create(class_1311.field_6294, ChocoboEntity::new)
          .dimensions(class_4048.method_18385(1.10F, 1.85F))
          .trackRangeBlocks(10)
          .trackedUpdateRate(2)
          .build());

  /**
   * The alpha type is also given the ChocoboEntity attributes in register(), so it has the same
   * 30, ride-speed and 16 values.
   */
  public static final class_1299<AlphaChocoboEntity> ALPHA_CHOCOBO = class_2378.method_10230(
      class_7923.field_41177,
      ChocoboWhistlesMod.id("alpha_chocobo"),
      FabricEntityTypeBuilder.create(class_1311.field_6294, AlphaChocoboEntity::new)
          .dimensions(class_4048.method_18385(1.10F, 1.85F))
          .trackRangeBlocks(10)
          .trackedUpdateRate(2)
          .build());

  private ModEntities() {
  }

  public static void register() {
    FabricDefaultAttributeRegistry.register(CHOCOBO, ChocoboEntity.createAttributes());
    FabricDefaultAttributeRegistry.register(ALPHA_CHOCOBO, ChocoboEntity.createAttributes());
  }
}
