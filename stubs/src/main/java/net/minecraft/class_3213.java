// Stand-in for the game: ServerBossBar, shown to the players it keeps.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
	public final class_2561 name;
	public float percent = 1.0f;
	public final Set<class_3222> players = new LinkedHashSet<>();

	/**
	 * Color and style are dropped; the game's boss bar keeps both.
	 */
	public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
		this.name = name;
	}

	public void method_5408(float percent) { this.percent = percent; }

	public void method_14088(class_3222 player) {
		players.add(player);
		player.bossBars.add(this);
	}

	public void method_14089(class_3222 player) {
		players.remove(player);
		player.bossBars.remove(this);
	}

	public void method_14094() {
		players.forEach(player -> player.bossBars.remove(this));
		players.clear();
	}
}
