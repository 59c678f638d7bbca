/*
 * Places a stationary ChocoboEntity that nobody can ride and that stays where it stands. On its
 * first update it records its position as home, and on the server it zeroes its velocity and snaps
 * back whenever it drifts more than 0.05 blocks away. It turns in place toward randomly chosen
 * yaws and sometimes starts a short synced flap burst, which overrides the wing-animation values.
 * Interacting with it on the server opens an AlphaChocoboScreenHandler bound to this entity. The
 * variant is forced to YELLOW at construction, on every update and after loading.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.screen.AlphaChocoboScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3908;
import net.minecraft.class_747;

public class AlphaChocoboEntity extends ChocoboEntity {
  /**
   * Synced count of remaining flap-burst updates, starting at 0 in method_5693; while it is above
   * zero both wing getters return fixed values instead of the parent's.
   */
  private static final class_2940<Integer> IDLE_FLAP_TICKS = class_2945.method_12791(
      AlphaChocoboEntity.class,
      class_2943.field_13327);

  /**
   * Home coordinates mean something only once homeSet is true, which happens on the first update
   * or when it is loaded from NBT.
   */
  private double homeX;
  private double homeY;
  private double homeZ;
  private boolean homeSet;
  /**
   * Starts at the current yaw; setHome and method_5749 both overwrite it.
   */
  private float idleTargetYaw = method_36454();
  /**
   * Updates left before a new random target yaw is chosen.
   */
  private int idleTurnCooldown;

  public AlphaChocoboEntity(class_1299<? extends ChocoboEntity> entityType, class_1937 world) {
    super(entityType, world);
    setVariant(WhistleItem.ChocoboVariant.YELLOW);
    method_5971();
  }

  @Override
  protected void method_5693() {
    super.method_5693();
    this.field_6011.method_12784(IDLE_FLAP_TICKS, 0);
  }

  @Override
  protected void method_5959() {
    // Does not call super, so the parent's goals at priorities 6 to 8 are never added and only
    // these two goals run.
    this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0F));
    this.field_6201.method_6277(2, new class_1376(this));
  }

  @Override
  protected boolean shouldAutoDismissWithoutPassenger() {
    return false;
  }

  @Override
  protected boolean shouldDismissOnPassengerRemoved() {
    return false;
  }

  @Override
  public boolean method_5818(class_1297 passenger) {
    return false;
  }

  @Override
  public class_1269 method_5992(class_1657 player, class_1268 hand) {
    // With field_9236 set it returns field_5812 without opening anything, so the screen factory is
    // only built on the other side.
    if (player.method_37908().field_9236) {
      return class_1269.field_5812;
    }

    // The handler lambda gives each opened AlphaChocoboScreenHandler this entity, under a
    // translatable title.
    class_3908 factory = new class_747(
        (syncId, playerInventory, serverPlayer) -> new AlphaChocoboScreenHandler(
            syncId,
            playerInventory,
            this),
        class_2561.method_43471("entity.chocobowhistles.alpha_chocobo"));
    player.method_17355(factory);
    return class_1269.field_21466;
  }

  @Override
  public void method_5773() {
    super.method_5773();
    // Home is captured lazily at the first update rather than in the constructor; loaded entities
    // with HomeSet true keep their saved home.
    if (!this.homeSet) {
      setHome();
    }
    // Runs before the field_9236 return, so on both sides the variant, airborne flag and
    // field_6017 are reset every update, undoing the parent's method_5875(isAirborne()) call.
    setVariant(WhistleItem.ChocoboVariant.YELLOW);
    method_5875(false);
    this.field_6017 = 0.0F;
    setAirborne(false);

    if (this.method_37908().field_9236) {
      return;
    }

    // Stay pinned to the home position and only turn in place.
    this.method_5942().method_6340();
    this.method_18799(class_243.field_1353);
    double homeDistanceSquared = this.method_5649(this.homeX, this.homeY, this.homeZ);
    // 0.0025 is 0.05 squared: a push of 0.1 blocks gives 0.01 and snaps back with yaw and pitch
    // kept, while smaller jitter is left alone.
    if (homeDistanceSquared > 0.0025D) {
      this.method_5808(this.homeX, this.homeY, this.homeZ, this.method_36454(), this.method_36455());
    }

    if (this.idleTurnCooldown > 0) {
      this.idleTurnCooldown--;
    } else {
      // method_43057 is scaled by 360 to give the target yaw, and the next pick waits 50 plus
      // method_43048(90) updates.
      this.idleTargetYaw = this.field_5974.method_43057() * 360.0F;
      this.idleTurnCooldown = 50 + this.field_5974.method_43048(90);
    }

    // Turns at most 2.2 degrees per update, so a 90-degree gap takes about 41 updates to close.
    float newYaw = stepAngleTowards(this.method_36454(), this.idleTargetYaw, 2.2F);
    this.method_36456(newYaw);
    this.method_5636(newYaw);

    int flapTicks = this.field_6011.method_12789(IDLE_FLAP_TICKS);
    // Counts a running burst down; when idle, each update has a 1-in-90 chance (method_43048(90)
    // == 0) to start a burst of 14 plus method_43048(8) updates.
    if (flapTicks > 0) {
      this.field_6011.method_12778(IDLE_FLAP_TICKS, flapTicks - 1);
    } else if (this.field_5974.method_43048(90) == 0) {
      this.field_6011.method_12778(IDLE_FLAP_TICKS, 14 + this.field_5974.method_43048(8));
    }
  }

  private void setHome() {
    this.homeX = this.method_23317();
    this.homeY = this.method_23318();
    this.homeZ = this.method_23321();
    this.homeSet = true;
    this.idleTargetYaw = this.method_36454();
  }

  /**
   * method_15393 wraps the raw difference so the turn goes the short way round, and method_15363
   * limits it to plus or minus maxStep.
   */
  private static float stepAngleTowards(float current, float target, float maxStep) {
    float delta = class_3532.method_15393(target - current);
    return current + class_3532.method_15363(delta, -maxStep, maxStep);
  }

  @Override
  public float getWingAnimationSpeed() {
    // Because the entity is never airborne, the parent fallback here and in
    // getWingAnimationStrength returns 0, so the wings move only during a burst.
    if (this.field_6011.method_12789(IDLE_FLAP_TICKS) > 0) {
      return 1.45F;
    }
    return super.getWingAnimationSpeed();
  }

  @Override
  public float getWingAnimationStrength() {
    if (this.field_6011.method_12789(IDLE_FLAP_TICKS) > 0) {
      return 0.58F;
    }
    return super.getWingAnimationStrength();
  }

  @Override
  public void method_5652(class_2487 nbt) {
    super.method_5652(nbt);
    nbt.method_10549("HomeX", this.homeX);
    nbt.method_10549("HomeY", this.homeY);
    nbt.method_10549("HomeZ", this.homeZ);
    nbt.method_10556("HomeSet", this.homeSet);
    nbt.method_10548("IdleTargetYaw", this.idleTargetYaw);
    nbt.method_10569("IdleTurnCooldown", this.idleTurnCooldown);
    nbt.method_10569("IdleFlapTicks", this.field_6011.method_12789(IDLE_FLAP_TICKS));
  }

  @Override
  public void method_5749(class_2487 nbt) {
    super.method_5749(nbt);
    this.homeX = nbt.method_10574("HomeX");
    this.homeY = nbt.method_10574("HomeY");
    this.homeZ = nbt.method_10574("HomeZ");
    this.homeSet = nbt.method_10577("HomeSet");
    // Only IdleTargetYaw is checked for presence; when absent it falls back to the current yaw.
    this.idleTargetYaw = nbt.method_10545("IdleTargetYaw") ? nbt.method_10583("IdleTargetYaw") : this.method_36454();
    this.idleTurnCooldown = nbt.method_10550("IdleTurnCooldown");
    this.field_6011.method_12778(IDLE_FLAP_TICKS, nbt.method_10550("IdleFlapTicks"));
    // The parent may have set a variant from the Variant key; it is forced back to YELLOW here.
    setVariant(WhistleItem.ChocoboVariant.YELLOW);
  }
}
