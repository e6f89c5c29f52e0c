// Stand-in for the game: SoundEvents, those the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_38067 = new class_3414("field_38067");
	public static final class_3414 field_38075 = new class_3414("field_38075");
	public static final class_3414 field_14733 = new class_3414("field_14733");
	public static final class_3414 field_14773 = new class_3414("field_14773");
}
