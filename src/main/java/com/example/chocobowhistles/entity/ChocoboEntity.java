/*
 * Implements a rideable mount steered by its single class_1657 passenger, with a walking mode and
 * a custom flight mode, and it fades away when it is left alone. applyFlightInput arms a
 * five-update flap request and sets a descend flag. method_6091 then walks through the base
 * movement with sprint scaling, launches when a flap request meets the ground, or runs an air
 * model of thrust, gravity, pitch bonuses, clamping and drag until it lands. method_5773 counts
 * down the flap counters, runs the 20-update dismissal once it starts, and on the server starts it
 * after 10 updates with no passenger when shouldAutoDismissWithoutPassenger allows. Dismissal,
 * airborne state and variant live in synced data, while owner UUID and variant name go to NBT.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class ChocoboEntity extends class_1314 {
  /**
   * Remaining fade-out updates; above zero means dismissing, beginDismissal sets 20, and
   * tickDismissal calls method_31472 when it reaches zero.
   */
  private static final class_2940<Integer> DISMISS_TICKS = class_2945.method_12791(
      ChocoboEntity.class,
      class_2943.field_13327);
  /**
   * Written only by setAirborne, together with method_5875, so the two stay matched.
   */
  private static final class_2940<Boolean> AIRBORNE = class_2945.method_12791(
      ChocoboEntity.class,
      class_2943.field_13323);
  /**
   * Holds a WhistleItem.ChocoboVariant ordinal; getVariant clamps it before indexing.
   */
  private static final class_2940<Integer> VARIANT = class_2945.method_12791(
      ChocoboEntity.class,
      class_2943.field_13327);

  /**
   * Serves both as the attribute default and as the ground speed, which sprinting multiplies to
   * 0.32 × 1.35 = 0.432.
   */
  private static final double BASE_RIDE_SPEED = 0.32D;
  private static final double SPRINT_MULTIPLIER = 1.35D;
  /**
   * Seat offset in the entity's local frame; method_5865 rotates it by the yaw, so the negative Z
   * keeps the rider behind the centre whichever way it faces.
   */
  private static final float SEAT_Y = 0.625F;
  private static final float SEAT_Z = -0.48F;
  /**
   * Every launch adds 1.15 upward; forward boost is 0.70 for a running takeoff and 0.18 for a
   * standing hop.
   */
  private static final double TAKEOFF_VERTICAL_BOOST = 1.15D;
  private static final double TAKEOFF_FORWARD_BOOST = 0.70D;
  private static final double HOP_FORWARD_BOOST = 0.18D;
  /**
   * Per-update air-model accelerations; travelAir applies the drags below after clamping vertical
   * speed to the range from -0.68 to 0.92.
   */
  private static final double AIR_FORWARD_ACCEL = 0.048D;
  private static final double AIR_IDLE_ACCEL = 0.016D;
  private static final double AIR_STRAFE_ACCEL = 0.022D;
  private static final double AIR_GRAVITY = 0.028D;
  private static final double AIR_DESCEND_ACCEL = 0.17D;
  private static final double AIR_LOOK_UP_BONUS = 0.018D;
  private static final double AIR_LOOK_DOWN_BONUS = 0.024D;
  private static final double AIR_HORIZONTAL_DRAG = 0.93D;
  private static final double AIR_VERTICAL_DRAG = 0.96D;
  private static final double AIR_MAX_RISE = 0.92D;
  private static final double AIR_MAX_FALL = -0.68D;
  /**
   * A press stays armed for 5 updates, so it still counts if the launch or flap check runs a
   * little later; flaps are then spaced by at least 7 updates.
   */
  private static final int FLAP_REQUEST_TICKS = 5;
  private static final int FLAP_COOLDOWN_TICKS = 7;

  /**
   * Null until setOwnerUuid is called; a null owner is not written to NBT.
   */
  private UUID ownerUuid;
  private int flapRequestTicks;
  private int flapCooldownTicks;
  private boolean descendHeld;

  public ChocoboEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
    super(entityType, world);
  }

  public static class_5132.class_5133 createAttributes() {
    return class_1314.method_26828()
        .method_26868(class_5134.field_23716, 30.0D)
        .method_26868(class_5134.field_23719, BASE_RIDE_SPEED)
        .method_26868(class_5134.field_23717, 16.0D);
  }

  @Override
  protected void method_5959() {
    // Priorities 6 to 8; AlphaChocoboEntity replaces this whole set.
    this.field_6201.method_6277(6, new class_1394(this, 0.85D));
    this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F));
    this.field_6201.method_6277(8, new class_1376(this));
  }

  @Override
  protected void method_5693() {
    super.method_5693();
    this.field_6011.method_12784(DISMISS_TICKS, 0);
    this.field_6011.method_12784(AIRBORNE, false);
    this.field_6011.method_12784(VARIANT, 0);
  }

  public boolean isDismissing() {
    return this.field_6011.method_12789(DISMISS_TICKS) > 0;
  }

  public boolean isAirborne() {
    return this.field_6011.method_12789(AIRBORNE);
  }

  public WhistleItem.ChocoboVariant getVariant() {
    // Out-of-range stored values map to the first or last constant instead of throwing.
    int index = class_3532.method_15340(
        this.field_6011.method_12789(VARIANT),
        0,
        WhistleItem.ChocoboVariant.values().length - 1);
    return WhistleItem.ChocoboVariant.values()[index];
  }

  public void setVariant(WhistleItem.ChocoboVariant variant) {
    this.field_6011.method_12778(VARIANT, variant.ordinal());
  }

  protected void setAirborne(boolean airborne) {
    this.field_6011.method_12778(AIRBORNE, airborne);
    this.method_5875(airborne);
    // Leaving flight also levels the pitch and clears field_6017.
    if (!airborne) {
      this.method_36457(0.0F);
      this.field_6017 = 0.0F;
    }
  }

  protected boolean shouldAutoDismissWithoutPassenger() {
    return true;
  }

  protected boolean shouldDismissOnPassengerRemoved() {
    return true;
  }

  /**
   * A press only arms the request window, while descendHeld is replaced on every call, so it
   * tracks the held state rather than a press.
   */
  public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
    if (flapPressed) {
      this.flapRequestTicks = FLAP_REQUEST_TICKS;
    }
    this.descendHeld = descendHeld;
  }

  public void beginDismissal() {
    // Does nothing if already dismissing, so the 20-update countdown is never restarted.
    if (this.isDismissing()) {
      return;
    }
    this.setAirborne(false);
    this.field_6011.method_12778(DISMISS_TICKS, 20);
    // Builds a horizontal vector from the yaw and scales it by -0.22, so the push points against
    // that direction with a small 0.02 lift.
    class_243 push = class_243.method_1030(0.0F, this.method_36454()).method_1021(-0.22D);
    this.method_18800(push.field_1352, 0.02D, push.field_1350);
    this.field_6007 = true;
  }

  @Nullable
  public UUID getOwnerUuid() {
    return this.ownerUuid;
  }

  public void setOwnerUuid(@Nullable UUID ownerUuid) {
    this.ownerUuid = ownerUuid;
  }

  @Override
  public void method_5773() {
    super.method_5773();

    // The counters count down before the dismissal check, so they keep running while dismissing.
    if (this.flapRequestTicks > 0) {
      this.flapRequestTicks--;
    }
    if (this.flapCooldownTicks > 0) {
      this.flapCooldownTicks--;
    }

    if (this.isDismissing()) {
      this.tickDismissal();
      return;
    }

    // Clearing field_6017 every update stops fall distance from building up; method_5747 also
    // ignores falls.
    this.method_5875(this.isAirborne());
    this.field_6017 = 0.0F;

    // Server only: an entity with no passenger after 10 updates of age (field_6012) starts
    // dismissing.
    if (!this.method_37908().field_9236 && this.shouldAutoDismissWithoutPassenger()
        && this.field_6012 > 10
        && this.method_5685().isEmpty()) {
      this.beginDismissal();
      return;
    }

    if (this.isAirborne()) {
      // When method_5799 or method_5771 is true, flight ends without the landing slowdown;
      // otherwise touching ground with upward speed of at most 0.08 lands.
      if (this.method_5799() || this.method_5771()) {
        this.setAirborne(false);
      } else if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) {
        this.land();
      }
    }
  }

  private void tickDismissal() {
    // Only on a class_3218 world, and only on even updates, spawning 2 particles at 0.6 of the
    // height.
    if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld && this.field_6012 % 2 == 0) {
      serverWorld.method_14199(
          class_2398.field_11204,
          this.method_23317(),
          this.method_23323(0.6D),
          this.method_23321(),
          2,
          0.12D,
          0.18D,
          0.12D,
          0.01D);
    }
    // Damps velocity each update; over the 20 updates, horizontal speed falls to about 0.9^20 ≈
    // 12% of what it was.
    this.method_18799(this.method_18798().method_18805(0.9D, 0.98D, 0.9D));
    int ticks = this.field_6011.method_12789(DISMISS_TICKS) - 1;
    this.field_6011.method_12778(DISMISS_TICKS, ticks);
    if (ticks <= 0) {
      this.method_31472();
    }
  }

  private void land() {
    this.setAirborne(false);
    // Clears descend and keeps 72% of horizontal speed, so a landing bleeds off momentum.
    this.descendHeld = false;
    this.method_18799(this.method_18798().method_18805(0.72D, 1.0D, 0.72D));
    this.field_6007 = true;
  }

  @Override
  public void method_5793(class_1297 passenger) {
    // Clears flight input so a later rider does not inherit it; only a removed class_1657
    // passenger triggers dismissal, and only if the subclass allows it.
    super.method_5793(passenger);
    this.descendHeld = false;
    this.flapRequestTicks = 0;
    if (!this.method_37908().field_9236 && passenger instanceof class_1657 && this.shouldDismissOnPassengerRemoved()) {
      this.beginDismissal();
    }
  }

  @Override
  public void method_6091(class_243 movementInput) {
    // While dismissing, rider input is ignored and zero input is passed on.
    if (this.isDismissing()) {
      super.method_6091(class_243.field_1353);
      return;
    }

    class_1309 passenger = this.method_5642();
    // With no live class_1657 driver, flight is cancelled and the normal movement gets the
    // original input.
    if (!this.method_5805() || !(passenger instanceof class_1657 rider)) {
      this.setAirborne(false);
      this.descendHeld = false;
      super.method_6091(movementInput);
      return;
    }

    this.syncRiderRotation(rider);

    // Sideways input is halved and backward input quartered, so full reverse of -1 becomes -0.25.
    float sideways = rider.field_6212 * 0.5F;
    float forward = rider.field_6250;
    if (forward < 0.0F) {
      forward *= 0.25F;
    }

    // A flap while off the ground and not rising faster than 0.08 brings back flight without a
    // launch, so the mount can catch itself after walking off a ledge.
    if (!this.isAirborne() && this.shouldRecoverFlight()) {
      this.setAirborne(true);
    }

    if (this.isAirborne()) {
      this.travelAir(rider, sideways, forward);
    } else {
      this.travelGround(rider, sideways, forward, movementInput);
    }
  }

  private void syncRiderRotation(class_1657 rider) {
    // Turn limit per update is 7.5 degrees in the air, 11 on the ground, and 6.5 when grounded
    // with squared horizontal speed under 0.0025 (slower than 0.05).
    float maxTurn = this.isAirborne() ? 7.5F : 11.0F;
    if (!this.isAirborne() && this.method_18798().method_37268() < 0.0025D) {
      maxTurn = 6.5F;
    }
    float smoothedYaw = stepAngle(this.method_36454(), rider.method_36454(), maxTurn);
    this.method_36456(smoothedYaw);
    this.method_5636(smoothedYaw);
    this.method_5847(smoothedYaw);
  }

  /**
   * Takes the wrapped difference and clamps it: from 350 toward 10 the delta is 20, and with
   * maxStep 7.5 the result is 357.5.
   */
  private static float stepAngle(float current, float target, float maxStep) {
    float delta = class_3532.method_15393(target - current);
    return current + class_3532.method_15363(delta, -maxStep, maxStep);
  }

  private void travelGround(class_1657 rider, float sideways, float forward, class_243 movementInput) {
    this.method_5875(false);
    this.method_36457(0.0F);

    double speed = this.method_26825(class_5134.field_23719);
    // The attribute value is used as the movement speed, raised by 1.35 while the rider's
    // method_5624 is true.
    if (rider.method_5624()) {
      speed *= SPRINT_MULTIPLIER;
    }
    this.method_6125((float) speed);

    if (this.shouldLaunch()) {
      this.setAirborne(true);
      // A running takeoff needs forward input over 0.15 or squared horizontal speed over 0.015
      // (about 0.122); sprinting raises the boost by 10%, for example 0.70 to 0.77.
      boolean takeoffRun = forward > 0.15F || this.method_18798().method_37268() > 0.015D;
      double launchBoost = takeoffRun ? TAKEOFF_FORWARD_BOOST : HOP_FORWARD_BOOST;
      if (rider.method_5624()) {
        launchBoost *= 1.10D;
      }

      class_243 launch = this.horizontalForwardVector().method_1021(launchBoost);
      // Keeps 35% of current horizontal speed, drops the vertical part, and adds the forward boost
      // and 1.15 up; the return skips base movement for this update.
      class_243 velocity = this.method_18798().method_18805(0.35D, 0.0D, 0.35D)
          .method_1031(launch.field_1352, TAKEOFF_VERTICAL_BOOST, launch.field_1350);
      this.method_18799(velocity);
      this.field_6007 = true;
      this.field_6017 = 0.0F;
      return;
    }

    // Passes the reshaped rider input on, with the original vertical component.
    super.method_6091(new class_243(sideways, movementInput.field_1351, forward));
  }

  private boolean shouldLaunch() {
    return this.flapRequestTicks > 0 && this.method_24828();
  }

  private boolean shouldRecoverFlight() {
    // Only a flap while off the ground and not rising faster than 0.08 counts, so flight is not
    // re-entered in the middle of a jump's climb.
    return this.flapRequestTicks > 0 && !this.method_24828() && this.method_18798().field_1351 < 0.08D;
  }

  private void travelAir(class_1657 rider, float sideways, float forward) {
    this.field_6017 = 0.0F;
    this.method_5875(true);
    // Body pitch follows 35% of the rider's pitch, clamped to plus or minus 20: a rider pitch of
    // 60 gives 21, which becomes 20.
    this.method_36457(class_3532.method_15363(rider.method_36455() * 0.35F, -20.0F, 20.0F));

    class_243 velocity = this.method_18798();
    class_243 forwardVec = this.horizontalForwardVector();
    // (z, 0, -x) is the forward vector turned a quarter turn in the horizontal plane, and strafe
    // input is applied along it.
    class_243 rightVec = new class_243(forwardVec.field_1350, 0.0D, -forwardVec.field_1352);

    // Thrust is 0.016 at idle plus 0.048 times forward input, so full forward gives 0.064, or
    // 0.076 with sprint; backward input adds nothing.
    double thrust = AIR_IDLE_ACCEL + Math.max(0.0F, forward) * AIR_FORWARD_ACCEL;
    if (rider.method_5624()) {
      thrust += 0.012D;
    }
    velocity = velocity.method_1019(forwardVec.method_1021(thrust));
    velocity = velocity.method_1019(rightVec.method_1021(sideways * AIR_STRAFE_ACCEL));

    double vertical = velocity.field_1351 - AIR_GRAVITY;
    // Pitch above -12 and below 18 gives no bonus; looking up past -12 adds lift, and looking down
    // past 18 sinks faster.
    if (rider.method_36455() < -12.0F) {
      vertical += AIR_LOOK_UP_BONUS;
    } else if (rider.method_36455() > 18.0F) {
      vertical -= AIR_LOOK_DOWN_BONUS;
    }

    if (this.consumeFlap()) {
      // A flap raises vertical speed to at least 0.35 and then adds 0.40: falling at -0.3 becomes
      // 0.75, and rising at 0.5 becomes 0.9.
      vertical = Math.max(vertical, 0.35D) + 0.40D;
      this.method_5783(ModSounds.KWEH, 0.18F, 1.25F);
    }

    if (this.descendHeld) {
      vertical -= AIR_DESCEND_ACCEL;
    }

    // The clamp comes before drag: a clamped 0.92 rise is stored as 0.92 × 0.96 ≈ 0.883.
    vertical = class_3532.method_15350(vertical, AIR_MAX_FALL, AIR_MAX_RISE);
    velocity = new class_243(velocity.field_1352 * AIR_HORIZONTAL_DRAG, vertical * AIR_VERTICAL_DRAG, velocity.field_1350 * AIR_HORIZONTAL_DRAG);
    this.method_18799(velocity);
    // The move uses the velocity just stored, and field_5976 is then checked to damp speed
    // further.
    this.method_5784(class_1313.field_6308, this.method_18798());
    this.field_6007 = true;

    if (this.field_5976) {
      this.method_18799(this.method_18798().method_18805(0.6D, 0.85D, 0.6D));
    }

    // The same landing test as in method_5773, run right after moving so the touchdown is handled
    // this update.
    if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) {
      this.land();
    }
  }

  private boolean consumeFlap() {
    // A flap is spent only once the cooldown has run out; a press that arrives during the cooldown
    // survives only as long as its request window lasts.
    if (this.flapRequestTicks > 0 && this.flapCooldownTicks <= 0) {
      this.flapRequestTicks = 0;
      this.flapCooldownTicks = FLAP_COOLDOWN_TICKS;
      return true;
    }
    return false;
  }

  private class_243 horizontalForwardVector() {
    // Converts degrees to radians, so yaw 0 gives (0, 0, 1) and yaw 90 gives (-1, 0, 0).
    float yawRad = this.method_36454() * 0.017453292F;
    return new class_243(-class_3532.method_15374(yawRad), 0.0D, class_3532.method_15362(yawRad));
  }

  public float getWingAnimationSpeed() {
    if (!this.isAirborne()) {
      return 0.0F;
    }

    double horizontalSpeed = this.method_18798().method_37267();
    // Speed is 1.10 plus 3.2 times horizontal speed, plus 0.75 while the cooldown is at 7, 6 or 5,
    // clamped to [1.10, 2.35]: horizontal speed 0.2 gives 1.74.
    return (float) class_3532.method_15350(1.10D + horizontalSpeed * 3.20D + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.75D : 0.0D),
        1.10D,
        2.35D);
  }

  public float getWingAnimationStrength() {
    if (!this.isAirborne()) {
      return 0.0F;
    }

    double verticalMotion = Math.abs(this.method_18798().field_1351);
    // Strength is 0.45 plus 1.9 times the absolute vertical speed, plus 0.18 when descending and
    // 0.28 just after a flap, capped at 1.0: a vertical speed of -0.2 gives 0.83.
    return (float) class_3532.method_15350(0.45D + verticalMotion * 1.9D + (this.descendHeld ? 0.18D : 0.0D)
        + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.28D : 0.0D),
        0.45D,
        1.0D);
  }

  @Override
  protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
    // Ignores entities that are not this mount's passengers; the seat offset is rotated by the
    // negated yaw in radians.
    if (!this.method_5626(passenger)) {
      return;
    }
    class_243 offset = new class_243(0.0D, SEAT_Y, SEAT_Z).method_1024(-this.method_36454() * 0.017453292F);
    positionUpdater.accept(passenger, this.method_23317() + offset.field_1352, this.method_23318() + offset.field_1351,
        this.method_23321() + offset.field_1350);
  }

  @Override
  public boolean method_5818(class_1297 passenger) {
    // Allows one passenger at a time, and only a class_1657.
    return this.method_5685().isEmpty() && passenger instanceof class_1657;
  }

  @Nullable
  @Override
  public class_1309 method_5642() {
    class_1297 passenger = this.method_31483();
    // Any first passenger that is not a class_1309 yields null, which method_6091 then treats as
    // having no driver.
    return passenger instanceof class_1309 living ? living : null;
  }

  @Override
  public boolean method_5810() {
    // Turns false once dismissal starts.
    return !this.isDismissing();
  }

  public boolean method_48155() {
    return true;
  }

  public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
    // Returns false for every fall.
    return false;
  }

  @Override
  public boolean method_5974(double distanceSquared) {
    // Returns false for every distance.
    return false;
  }

  @Override
  public void method_5652(class_2487 nbt) {
    super.method_5652(nbt);
    if (this.ownerUuid != null) {
      nbt.method_25927("Owner", this.ownerUuid);
    }
    // The variant is stored by enum name, so saved data stays correct if the constants are
    // reordered.
    nbt.method_10582("Variant", this.getVariant().name());
  }

  @Override
  public void method_5749(class_2487 nbt) {
    super.method_5749(nbt);
    if (nbt.method_25928("Owner")) {
      this.ownerUuid = nbt.method_25926("Owner");
    }
    // A missing key leaves the current variant, and an unknown name falls back to YELLOW.
    if (nbt.method_10545("Variant")) {
      try {
        this.setVariant(WhistleItem.ChocoboVariant.valueOf(nbt.method_10558("Variant")));
      } catch (IllegalArgumentException ignored) {
        this.setVariant(WhistleItem.ChocoboVariant.YELLOW);
      }
    }
  }

  @Override
  protected class_3414 method_5994() {
    return ModSounds.KWEH;
  }

  @Override
  protected class_3414 method_6011(class_1282 source) {
    return ModSounds.KWEH;
  }

  @Override
  protected class_3414 method_6002() {
    return ModSounds.KWEH;
  }

  @Override
  protected void method_5712(class_2338 pos, class_2680 state) {
    // Every step plays field_15061 quietly, at volume 0.12 and pitch 1.35.
    this.method_5783(class_3417.field_15061, 0.12F, 1.35F);
  }
}
