/*
 * Client setup that registers the entity's model layer and binds the KuramaMod.KURAMA entity type
 * to a renderer. The renderer builds its model from that same layer, uses one fixed texture and
 * scales the model up six times on every axis.
 */
package com.alleno.kurama;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class KuramaClient implements ClientModInitializer {
	public static final class_5601 KURAMA_LAYER = new class_5601(
			class_2960.method_60655("kurama", "kurama"),
			"main"
	);

	@Override
	public void onInitializeClient() {
		// The renderer constructor bakes its model from KURAMA_LAYER, so the layer has to be
		// registered with its model data here.
		EntityModelLayerRegistry.registerModelLayer(KURAMA_LAYER, KuramaEntityModel::getTexturedModelData);
		EntityRendererRegistry.register(KuramaMod.KURAMA, KuramaRenderer::new);
	}

	public static class KuramaRenderer extends class_927<KuramaEntity, class_10042, KuramaEntityModel> {
		private static final class_2960 TEXTURE =
				class_2960.method_60655("kurama", "textures/entity/kurama_model.png");

		public KuramaRenderer(class_5617.class_5618 ctx) {
			super(ctx, new KuramaEntityModel(ctx.method_32167(KURAMA_LAYER)), 3.5f);
		}

		@Override
		public class_2960 method_3885(class_10042 renderState) {
			// The render state is ignored, so every instance draws with the same texture.
			return TEXTURE;
		}

		@Override
		public class_10042 method_55269() {
			return new class_10042();
		}

		@Override
		protected void method_4042(class_10042 renderState, class_4587 matrices) {
			// A uniform factor of 6 on all three axes enlarges the model to six times its modelled
			// size.
			matrices.method_22905(6f, 6f, 6f);
		}
	}
}
