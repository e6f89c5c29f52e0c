// Stand-in for the game: Blocks, those the mod and the start use.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_22108 = new class_2248();
	public static final class_2248 field_10042 = new class_2248();
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_9987 = new class_2248();
	public static final class_2248 field_10398 = new class_2248();
	public static final class_2248 STONE = new class_2248();
}
