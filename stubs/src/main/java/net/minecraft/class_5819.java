// Stand-in for the game: the world's random source.
package net.minecraft;

import java.util.Random;

public final class class_5819 extends Random {
	class_5819(long seed) {
		super(seed);
	}

	public float method_43057() { return nextFloat(); }
}
