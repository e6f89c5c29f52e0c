// Stand-in for the game: Registry, its entries kept by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2378<V> {
	private final Map<class_2960, V> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.entries.put(key.id(), value);
		return value;
	}

	public V get(class_2960 id) { return entries.get(id); }
}
