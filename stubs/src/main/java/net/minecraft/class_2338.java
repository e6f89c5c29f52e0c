// Stand-in for the game: BlockPos; its coordinates are read through the game's accessor names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 ofFloored(class_243 v) {
		return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
	}

	// Every position of the box from a to b, both included.
	public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
		// Fresh positions, where the game reuses one mutable position; a above b on an axis yields
		// none, where the game sorts the corners.
		List<class_2338> all = new ArrayList<>();
		for (int x = a.method_10263; x <= b.method_10263; x++) {
			for (int y = a.method_10264; y <= b.method_10264; y++) {
				for (int z = a.method_10260; z <= b.method_10260; z++) all.add(new class_2338(x, y, z));
			}
		}
		return all;
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
	}

	public class_2338 method_10093(class_2350 d) { return method_10069(d.dx, d.dy, d.dz); }
	public class_2338 method_10074() { return method_10093(class_2350.DOWN); }
	public class_2338 method_10084() { return method_10093(class_2350.UP); }
	public class_2338 method_10078() { return method_10093(class_2350.EAST); }
	public class_2338 method_10067() { return method_10093(class_2350.WEST); }
	public class_2338 method_10095() { return method_10093(class_2350.NORTH); }
	public class_2338 method_10072() { return method_10093(class_2350.SOUTH); }
}
