// Stand-in for the game: ModelPartBuilder; boxes and texture offsets only matter to drawing, so none are kept.
package net.minecraft;

public final class class_5606 {
	public static class_5606 method_32108() { return new class_5606(); }
	public class_5606 method_32101(int u, int v) { return this; }
	public class_5606 method_32097(float x, float y, float z, float width, float height, float depth) { return this; }
}
