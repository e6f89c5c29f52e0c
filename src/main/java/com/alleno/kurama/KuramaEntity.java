/*
 * A boss mob that sits out an awakening countdown and then, on each server tick, fires chakra
 * blasts, pounces and roars at the nearest player while a boss bar follows its health. The
 * countdown, the awakened flag and three tick cooldowns are the shared state: beginAwakening
 * resets the countdown and freezes the entity, and the tick loop unfreezes it when the countdown
 * reaches zero. Until then every damage attempt is refused. Blasts, roars, the awakening and death
 * all break terrain through destroyTerrain, and death also drops a chakra bottle.
 */
package com.alleno.kurama;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1324;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4019;
import net.minecraft.class_5134;

public class KuramaEntity extends class_4019 {
	/**
	 * Players join and leave this bar through the tracking callbacks, and its progress is set
	 * every tick.
	 */
	private final class_3213 bossBar = new class_3213(
			class_2561.method_43470("Kurama, The Nine Tailed Fox"),
			class_1259.class_1260.field_5784,
			class_1259.class_1261.field_5795
	);

	/**
	 * Cooldowns are counted in ticks after awakening, so 80 delays the first blast by about four
	 * seconds and 200 delays the first roar by about ten.
	 */
	private int attackCooldown = 80;
	private int awakeningTicks = 100;
	private boolean awakened = false;
	private int roarCooldown = 200;
	private int pounceCooldown = 0;

	public KuramaEntity(class_1299<? extends class_4019> type, class_1937 world) {
		super(type, world);
		// Max health is raised before health is set, so the 1000 set next fits under the new
		// maximum.
		class_1324 hp = method_5996(class_5134.field_23716);
		if (hp != null) {
			hp.method_6192(1000.0D);
		}
		method_6033(1000.0F);

		class_1324 speed = method_5996(class_5134.field_23719);
		if (speed != null) {
			speed.method_6192(0.30D);
		}
		method_5971();
	}

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1366(this, 1.15D, true));
		field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
	}

	public void beginAwakening() {
		awakeningTicks = 100;
		awakened = false;
		// Frozen and untouchable until the awakening countdown ends
		method_5977(true);
		method_5684(true);
		if (method_73183() instanceof class_3218 world) {
			world.method_8396(null, method_24515(), class_3417.field_38067, class_3419.field_15251, 8f, 0.5f);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!(method_73183() instanceof class_3218 world)) return;

		bossBar.method_5408(Math.max(0f, method_6032() / method_6063()));

		// The countdown runs 99 down to 0, so particles burst on 96, 92, … 0, which is 25 bursts.
		// The return skips combat on every countdown tick, including the one that awakens the
		// entity.
		if (awakeningTicks > 0) {
			awakeningTicks--;
			if (awakeningTicks % 4 == 0) {
				world.method_65096(class_2398.field_46763, method_23317(), method_23318() + 1.5, method_23321(), 25, 2.0, 1.0, 2.0, 0.03);
				world.method_65096(class_2398.field_11240, method_23317(), method_23318() + 1.5, method_23321(), 20, 2.0, 1.0, 2.0, 0.02);
			}

			if (awakeningTicks == 0) {
				awakened = true;
				method_5684(false);
				method_5977(false);
				world.method_8396(null, method_24515(), class_3417.field_38075, class_3419.field_15251, 10f, 0.45f);
				destroyTerrain(world, 10);
			}
			return;
		}

		if (!awakened) return;

		class_1657 target = world.method_18460(this, 40.0D);

		// The decrement comes first in the condition, so this cooldown keeps counting down with no
		// target present, and a blast fires as soon as a player comes within 40 blocks.
		if (attackCooldown-- <= 0 && target != null) {
			chakraBlast(world, target);
			attackCooldown = method_6032() < 400.0F ? 35 : 65;
		}

		// Because of short-circuiting, pounceCooldown only counts down while a target exists and
		// the entity is on the ground. The pounce needs a squared distance under 100, which means
		// within 10 blocks.
		if (target != null && method_24828() && pounceCooldown-- <= 0 && method_5858(target) < 100.0D) {
			// The direction is normalised in 3D, so a target standing higher up shrinks the
			// horizontal push.
			class_243 toTarget = target.method_73189().method_1020(method_73189()).method_1029();
			method_18800(toTarget.field_1352 * 1.4D, 0.9D, toTarget.field_1350 * 1.4D);
			field_64356 = true;
			pounceCooldown = 40;
		}

		if (roarCooldown-- <= 0) {
			// Below 500 health it roars every 120 ticks instead of every 220, and below 300 health
			// the destroyed radius grows from 7 to 12.
			roarCooldown = method_6032() < 500.0F ? 120 : 220;
			world.method_8396(null, method_24515(), class_3417.field_14733, class_3419.field_15251, 8f, 0.5f);
			destroyTerrain(world, method_6032() < 300.0F ? 12 : 7);
		}

		world.method_65096(class_2398.field_11240, method_23317(), method_23318() + 1.0, method_23321(), 12, 3.0, 1.5, 3.0, 0.04);
		world.method_65096(class_2398.field_11215, method_23317(), method_23318() + 2.0, method_23321(), 10, 3.0, 2.0, 3.0, 0.2);

		// Fan of particles behind the body, one per tail
		for (int i = 0; i < 9; i++) {
			// For i from 0 to 8 the offsets run from -1.4 to 1.4 blocks, and the height climbs
			// 0.25 per step away from the middle, so particles sit 1.0 up at the centre and 2.0 up
			// at the ends.
			double offset = (i - 4) * 0.35;
			world.method_65096(class_2398.field_11240,
					method_23317() - method_5720().field_1352 * 2.0 + offset,
					method_23318() + 1.0 + Math.abs(i - 4) * 0.25,
					method_23321() - method_5720().field_1350 * 2.0,
					3, 0.3, 0.3, 0.3, 0.01);
		}
	}

	private void chakraBlast(class_3218 world, class_1657 target) {
		class_243 start = method_33571();
		class_243 end = target.method_33571();
		class_243 dir = end.method_1020(start).method_1029();

		// There are 28 points spaced 0.9 apart, so the beam reaches 24.3 blocks from the eyes,
		// even past a closer target.
		for (int i = 0; i < 28; i++) {
			class_243 p = start.method_1019(dir.method_1021(i * 0.9));
			world.method_65096(class_2398.field_11240, p.field_1352, p.field_1351, p.field_1350, 8, 0.35, 0.35, 0.35, 0.02);
			world.method_65096(class_2398.field_11215, p.field_1352, p.field_1351, p.field_1350, 3, 0.2, 0.2, 0.2, 0.1);
		}

		// Every player inside the target's box grown by 2.5 blocks is hit, the target included.
		// Damage is 35 below 250 health and 25 otherwise.
		class_238 hit = target.method_5829().method_1014(2.5);
		world.method_8333(this, hit, e -> e instanceof class_1657).forEach(e ->
				e.method_64397(world, world.method_48963().method_48812(this), method_6032() < 250.0F ? 35.0F : 25.0F)
		);

		target.method_18799(dir.method_1021(2.2).method_1031(0.0, 0.8, 0.0));
		// The terrain is broken around this entity, not around the target.
		destroyTerrain(world, 4);
	}

	// Randomly breaks blocks in a flattened cylinder around the entity, sparing bedrock and end portal frames
	private void destroyTerrain(class_3218 world, int radius) {
		class_2338 center = method_24515();
		for (int x = -radius; x <= radius; x++) {
			// With integer division, radius 7 covers layers from 3 below to 3 above the centre
			// block.
			for (int y = -3; y <= radius / 2; y++) {
				for (int z = -radius; z <= radius; z++) {
					if (x * x + z * z > radius * radius) continue;
					class_2338 p = center.method_10069(x, y, z);
					class_2680 state = world.method_8320(p);
					if (!state.method_26215() && !state.method_27852(class_2246.field_9987) && !state.method_27852(class_2246.field_10398)) {
						if (world.field_9229.method_43057() < 0.55f) {
							// The false argument destroys the blocks without drops.
							world.method_8651(p, false, this);
						}
					}
				}
			}
		}
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Refusing damage here, together with the invulnerable flag set in beginAwakening, keeps
		// the entity unhurt for the whole countdown.
		if (!awakened) return false;
		return super.method_64397(world, source, amount);
	}

	@Override
	protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
		super.method_16077(world, source, causedByPlayer);
		// One chakra bottle is dropped on top of the normal loot.
		method_5775(world, new class_1799(KuramaMod.CHAKRA_BOTTLE));
	}

	@Override
	public void method_6078(class_1282 damageSource) {
		if (method_73183() instanceof class_3218 world) {
			world.method_65096(class_2398.field_11236, method_23317(), method_23318() + 2.0, method_23321(), 20, 3.0, 3.0, 3.0, 0.1);
			world.method_8396(null, method_24515(), class_3417.field_14773, class_3419.field_15251, 10f, 0.55f);
			// The terrain is broken before super handles the death, while the entity still holds
			// its position.
			destroyTerrain(world, 12);
		}
		super.method_6078(damageSource);
	}

	@Override
	public void method_5837(class_3222 player) {
		super.method_5837(player);
		bossBar.method_14088(player);
	}

	@Override
	public void method_5742(class_3222 player) {
		super.method_5742(player);
		bossBar.method_14089(player);
	}

	@Override
	public void method_5650(class_1297.class_5529 reason) {
		// Clearing every player from the bar first means no player keeps seeing it after the
		// entity is removed.
		bossBar.method_14094();
		super.method_5650(reason);
	}
}
