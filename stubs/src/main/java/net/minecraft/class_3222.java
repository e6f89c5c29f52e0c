// Stand-in for the game: ServerPlayerEntity, which knows the boss bars shown to it.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3222 extends class_1657 {
	public final Set<class_3213> bossBars = new LinkedHashSet<>();

	public class_3222(class_3218 world) {
		super(class_1299.PLAYER, world);
	}
}
