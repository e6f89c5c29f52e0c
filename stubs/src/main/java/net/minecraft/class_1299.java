// Stand-in for the game: EntityType, its builder and factory.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public final class class_1299<T extends class_1297> {
	public static final class_1299<class_3222> PLAYER = class_1300.<class_3222>method_5903(
			(type, world) -> new class_3222((class_3218) world), class_1311.MISC).method_17687(0.6f, 1.8f).method_5905(key("player"));
	// Dropped items are built from their stack, not through the type's factory.
	public static final class_1299<class_1542> ITEM =
			class_1300.<class_1542>method_5903(null, class_1311.MISC).method_17687(0.25f, 0.25f).method_5905(key("item"));

	static {
		FabricDefaultAttributeRegistry.register(PLAYER, new class_5132.class_5133().add(class_5134.field_23716, 20.0));
	}

	public final class_5321<class_1299<?>> key;
	public final float width, height;
	private final class_4049<T> factory;

	private class_1299(class_5321<class_1299<?>> key, class_1300<T> builder) {
		this.key = key;
		factory = builder.factory;
		width = builder.width;
		height = builder.height;
	}

	private static class_5321<class_1299<?>> key(String path) {
		return class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", path));
	}

	public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }

	@Override
	public String toString() {
		return key.id().toString();
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static final class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 1.0f, height = 1.0f;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		/**
		 * The spawn group is dropped here, while the game's builder keeps it on the type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		// Tracking range and interval only matter to a networked game.
		public class_1300<T> method_27299(int range) { return this; }
		public class_1300<T> method_27300(int interval) { return this; }
		public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(key, this); }
	}
}
