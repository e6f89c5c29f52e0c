// Stand-in for the game: EntityAttributeInstance, a base value plus its modifiers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1324 {
	private double base;
	private final Map<class_2960, class_1322> modifiers = new HashMap<>();

	class_1324(double base) {
		this.base = base;
	}

	public void method_6192(double base) { this.base = base; }
	public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); }
	/**
	 * A repeated id replaces the modifier here, while the game throws instead.
	 */
	public void method_26837(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
	public double value() { return base + modifiers.values().stream().mapToDouble(class_1322::amount).sum(); }
}
