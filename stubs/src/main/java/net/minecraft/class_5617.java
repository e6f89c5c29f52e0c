// Stand-in for the game: EntityRendererFactory and its context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
	class_927<?, ?, ?> create(class_5618 context);

	final class class_5618 {
		// Builds the part tree of a registered layer.
		public class_630 method_32167(class_5601 layer) {
			var provider = EntityModelLayerRegistry.get(layer);
			if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
			return provider.createModelData().createModel();
		}
	}
}
