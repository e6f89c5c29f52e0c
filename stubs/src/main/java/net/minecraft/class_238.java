// Stand-in for the game: Box, for entity queries.
package net.minecraft;

/**
 * Corners are not sorted, unlike the game's Box.
 */
public record class_238(class_243 min, class_243 max) {
	public class_238 method_1014(double d) {
		return new class_238(min.method_1031(-d, -d, -d), max.method_1031(d, d, d));
	}

	boolean intersects(class_238 o) {
		return min.field_1352 < o.max.field_1352 && max.field_1352 > o.min.field_1352 && min.field_1351 < o.max.field_1351
				&& max.field_1351 > o.min.field_1351 && min.field_1350 < o.max.field_1350 && max.field_1350 > o.min.field_1350;
	}
}
