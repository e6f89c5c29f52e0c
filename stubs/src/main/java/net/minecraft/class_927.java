// Stand-in for the game: MobEntityRenderer, with the host's render step and no drawing.
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<S>> {
	public final M model;

	protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
		this.model = model;
	}

	public abstract S method_55269();

	public abstract class_2960 method_3885(S state);

	protected void method_4042(S state, class_4587 matrices) {
	}

	// One frame: a new state filled from the entity, the scale, the model's angles, the texture.
	public class_2960 render(class_1309 entity, class_4587 matrices) {
		S state = method_55269();
		state.field_53328 = entity.age;
		state.field_53447 = entity.yaw;
		state.field_53448 = entity.pitch;
		state.field_53450 = entity.limbSwing;
		state.field_53451 = entity.limbSwingAmount;
		method_4042(state, matrices);
		model.method_2819(state);
		return method_3885(state);
	}
}
