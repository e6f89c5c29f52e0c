// Stand-in for the game: MatrixStack; only the scale is kept.
package net.minecraft;

public final class class_4587 {
	public float scaleX = 1.0f, scaleY = 1.0f, scaleZ = 1.0f;

	public void method_22905(float x, float y, float z) {
		scaleX *= x;
		scaleY *= y;
		scaleZ *= z;
	}
}
