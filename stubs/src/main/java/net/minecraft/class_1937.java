// Stand-in for the game: World, flat: stone below y 0 and air from y 0 up, wherever no block was set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 {
	public final class_5819 field_9229;
	final Map<class_2338, class_2680> blocks = new HashMap<>();

	protected class_1937(long seed) {
		field_9229 = new class_5819(seed);
	}

	public boolean method_8608() {
		return !(this instanceof class_3218);
	}

	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = blocks.get(pos);
		if (state != null) return state;
		return (pos.method_10264() < 0 ? class_2246.STONE : class_2246.field_10124).method_9564();
	}
}
