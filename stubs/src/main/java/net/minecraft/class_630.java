// Stand-in for the game: ModelPart, a node of the part tree with its angles.
package net.minecraft;

import java.util.Map;

public final class class_630 {
	public float field_3654, field_3675, field_3674;
	private final Map<String, class_630> children;

	class_630(class_5603 transform, Map<String, class_630> children) {
		field_3654 = transform.pitch();
		field_3675 = transform.yaw();
		field_3674 = transform.roll();
		this.children = children;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new IllegalArgumentException("No child part " + name);
		return child;
	}
}
