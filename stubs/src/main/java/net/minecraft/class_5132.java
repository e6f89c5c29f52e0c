// Stand-in for the game: DefaultAttributeContainer, with its builder of base values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5132 {
	public static final class class_5133 {
		final Map<class_5134, Double> values = new LinkedHashMap<>();

		public class_5133 add(class_5134 attribute, double base) {
			values.put(attribute, base);
			return this;
		}
	}
}
