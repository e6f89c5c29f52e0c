// Stand-in for the game: MeleeAttackGoal, only kept.
package net.minecraft;

public class class_1366 extends class_1352 {
	public class_1366(class_1308 mob, double speed, boolean pauseWhenIdle) {
	}
}
