// Stand-in for the game: ParticleTypes, those the mod spawns.
package net.minecraft;

public final class class_2398 {
	public static final class_2398 field_46763 = new class_2398();
	public static final class_2398 field_11240 = new class_2398();
	public static final class_2398 field_11215 = new class_2398();
	public static final class_2398 field_11236 = new class_2398();
}
