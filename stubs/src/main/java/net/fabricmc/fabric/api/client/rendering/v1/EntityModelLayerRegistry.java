// Stand-in for the loader API: the model layers registered by the client entrypoint.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> LAYERS = new HashMap<>();

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) { LAYERS.put(layer, provider); }
	public static TexturedModelDataProvider get(class_5601 layer) { return LAYERS.get(layer); }

	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
