// Stand-in for Minecraft's SpawnEggItem (class_1826): using it spawns its type two blocks ahead of the user, on the ground.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
		super(settings);
		this.type = type;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Minecraft's use spawns only at targeted water.
		class_1799 stack = user.method_5998(hand);
		class_1308 mob = type.method_5883(world);
		double yaw = Math.toRadians(user.method_36454());
		mob.method_5808(user.x - Math.sin(yaw) * 2.0D, 0.0D, user.z + Math.cos(yaw) * 2.0D, 0.0F, 0.0F);
		world.method_8649(mob);
		stack.method_7934(1);
		return class_1271.method_22428(stack);
	}
}
