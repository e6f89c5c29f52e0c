package com.alleno.kurama;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class ChakraBottleItem extends class_1792 {
	private static final class_2960 HEART_MODIFIER = class_2960.method_60655("kurama", "nine_tail_hearts");

	public ChakraBottleItem(class_1792.class_1793 settings) { super(settings); }

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);

		// Attribute and stack changes happen only when method_8608 is false; the same result is
		// returned either way.
		if (!world.method_8608()) {
			class_1324 attribute = player.method_5996(class_5134.field_23716);
			// The extra hearts can only be granted once per player
			if (attribute != null && !attribute.method_6196(HEART_MODIFIER)) {
				// HEART_MODIFIER is the id checked above, so a second use adds nothing and
				// keeps the bottle.
				attribute.method_26837(new class_1322(HEART_MODIFIER, 20.0D, class_1322.class_1323.field_6328));
				player.method_6033(player.method_6032() + 20.0F);
				// Only consumed when the modifier was actually added.
				if (!player.method_31549().field_7477) {
					stack.method_7934(1);
				}
			}
		}
		return class_1269.field_5812;
	}
}
