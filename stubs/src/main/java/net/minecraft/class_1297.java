// Stand-in for the game: Entity, with simple movement and gravity.
package net.minecraft;

public abstract class class_1297 {
	public final class_1299<?> type;
	protected final class_1937 world;
	class_243 pos = new class_243(0, 0, 0);
	class_243 velocity = pos;
	public float yaw, pitch;
	public int age;
	public boolean field_64356, onGround, invulnerable, removed;
	public class_2561 customName;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1937 method_73183() { return world; }
	public class_243 method_73189() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_2338 method_24515() { return class_2338.ofFloored(pos); }
	public void method_5665(class_2561 name) { customName = name; }
	public void method_5880(boolean visible) { }
	public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
	public double method_5858(class_1297 other) { return method_5707(other.pos); }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public boolean method_24828() { return onGround; }
	public void method_5650(class_5529 reason) { removed = true; }
	public void method_5837(class_3222 player) { }
	public void method_5742(class_3222 player) { }

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		pos = new class_243(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double method_5707(class_243 point) {
		class_243 d = point.method_1020(pos);
		return d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350;
	}

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	public class_243 method_33571() {
		return pos.method_1031(0, type.height * 0.85, 0);
	}

	public class_238 method_5829() {
		double half = type.width / 2.0;
		return new class_238(pos.method_1031(-half, 0, -half), pos.method_1031(half, type.height, half));
	}

	// Moves by the velocity, then stands on the block under the feet or falls.
	public void method_5773() {
		age++;
		pos = pos.method_1019(velocity);
		// Ground is only the one block under the centre of the feet, not the whole box as in the
		// game, so an 8-wide entity over a one-block hole falls here.
		double feet = Math.floor(pos.field_1351 - 1.0E-3);
		onGround = !world.method_8320(class_2338.ofFloored(new class_243(pos.field_1352, feet, pos.field_1350))).method_26215();
		if (onGround) {
			pos = new class_243(pos.field_1352, feet + 1, pos.field_1350);
			// Ground friction, so a leap or a knock-back comes to rest.
			velocity = new class_243(velocity.field_1352 * 0.5, 0, velocity.field_1350 * 0.5);
		} else {
			velocity = velocity.method_1031(0, -0.08, 0);
		}
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public class_1542 method_5775(class_3218 world, class_1799 stack) {
		// An empty stack still spawns an item in this stub, while the game's Entity returns null
		// and spawns nothing.
		class_1542 item = new class_1542(world, stack);
		item.pos = pos;
		world.method_8649(item);
		return item;
	}

	public enum class_5529 {
		KILLED, DISCARDED
	}
}
