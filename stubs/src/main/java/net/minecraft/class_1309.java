// Stand-in for the game: LivingEntity, with attributes, health, damage and death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	private final Map<class_5134, class_1324> attributes = new HashMap<>();
	private float health;
	public float limbSwing, limbSwingAmount;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132.class_5133 defaults = FabricDefaultAttributeRegistry.get(type);
		if (defaults == null) throw new IllegalStateException("No default attributes for " + type);
		defaults.values.forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
		health = method_6063();
	}

	public class_1324 method_5996(class_5134 attribute) { return attributes.get(attribute); }
	public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }
	public float method_6032() { return health; }
	public float method_6063() { return (float) attributes.get(class_5134.field_23716).value(); }
	protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) { }

	@Override
	public void method_5773() {
		double x = method_23317(), z = method_23321();
		super.method_5773();
		// Limbs swing faster the further the entity moved this tick.
		float moved = (float) Math.min(1.0, Math.hypot(method_23317() - x, method_23321() - z) * 4.0);
		limbSwingAmount += (moved - limbSwingAmount) * 0.4f;
		limbSwing += limbSwingAmount;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Every hit lands in full here, while the game's LivingEntity also applies armour, a hurt
		// cooldown and other reductions.
		if (invulnerable || health <= 0.0f) return false;
		method_6033(health - amount);
		if (health <= 0.0f) method_6078(source);
		return true;
	}

	public void method_6078(class_1282 source) {
		if (world instanceof class_3218 server) method_16077(server, source, source.attacker() instanceof class_1657);
		method_5650(class_5529.KILLED);
	}
}
