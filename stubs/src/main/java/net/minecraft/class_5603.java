// Stand-in for the game: ModelTransform; the pivot only matters to drawing, so the angles are kept.
package net.minecraft;

public record class_5603(float pitch, float yaw, float roll) {
	public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
		return new class_5603(pitch, yaw, roll);
	}
}
