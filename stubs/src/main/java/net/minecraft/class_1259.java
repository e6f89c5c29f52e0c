// Stand-in for the game: BossBar, with the colour and style the mod picks.
package net.minecraft;

public abstract class class_1259 {
	public enum class_1260 {
		field_5784
	}

	public enum class_1261 {
		field_5795
	}
}
