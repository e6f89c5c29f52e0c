// Stand-in for the game: EntityAttributes, those the mod reads.
package net.minecraft;

public final class class_5134 {
	public static final class_5134 field_23716 = new class_5134();
	public static final class_5134 field_23719 = new class_5134();
}
