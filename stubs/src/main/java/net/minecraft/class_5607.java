// Stand-in for the game: TexturedModelData, which builds the part tree.
package net.minecraft;

public record class_5607(class_5609 data) {
	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { return new class_5607(data); }
	public class_630 createModel() { return data.method_32111().createPart(); }
}
