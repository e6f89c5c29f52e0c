/*
 * Drives the mod through the Launcher's text commands: place clicks the face below a position and
 * then sets the block, tick advances the world, and hit, pickup, use and the renderer reach the
 * boss, its drop and its model. Each test asserts on world, entity and player state afterwards.
 * JUnit builds a new test instance, and so a new Launcher, world and player, for every test. Mod
 * loading runs only once per JVM because of the Launcher's static flag, so the registries are
 * shared between tests. The helpers build the T along either axis and summon a boss by ticking ten
 * times after building it.
 */
package com.alleno.kurama;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.Launcher;
import net.minecraft.class_10042;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Each job through the stand-in game's launcher, which loads the mod from fabric.mod.json. */
class KuramaTest {
	/**
	 * Created fresh for each test, with the player at 0.5 0 0.5.
	 */
	private final Launcher game;

	KuramaTest() throws Exception {
		game = new Launcher();
	}

	// The T along x (dx 1) or z (dz 1): a stem at 0 0 0, a row at y 1 and heads at y 2.
	private void buildRitual(int dx, int dz) {
		game.run("place 0 0 0 netherite_block");
		for (int i = -1; i <= 1; i++) {
			// With dx 1 and i = -1 this reads "place -1 1 0", so the row runs from x -1 to 1 at z
			// 0; with dz 1 it runs along z instead.
			game.run("place " + i * dx + " 1 " + i * dz + " netherite_block");
			// Each head clicks the row block set just before it, and the callback fires before the
			// head is set, so when the last head goes in the T is still one head short; that is
			// why the test just after finds no boss.
			game.run("place " + i * dx + " 2 " + i * dz + " creeper_head");
		}
	}

	private List<KuramaEntity> bosses() {
		return game.world.method_18198(KuramaMod.KURAMA, e -> true);
	}

	private KuramaEntity summon() {
		buildRitual(1, 0);
		// Ten ticks reach the scan that the z test shows firing on the tenth tick; nothing is
		// placed later, so the block-use path does not come into it.
		game.run("tick 10");
		// Throws if no boss was spawned.
		return bosses().get(0);
	}

	private boolean isAir(int x, int y, int z) {
		return game.world.method_8320(new class_2338(x, y, z)).method_26215();
	}

	private static void giveHealth(class_3222 player, float health) {
		// The maximum is raised first because method_6033 clamps to the current maximum, which is
		// 20 for a player by default; in the other order, 100 would become 20.
		player.method_5996(class_5134.field_23716).method_6192(health);
		player.method_6033(health);
	}

	@Test
	void loadingRegistersTheBossTheBottleAndTheAttributes() {
		assertSame(KuramaMod.KURAMA, class_7923.field_41177.get(class_2960.method_60655("kurama", "kurama")));
		assertEquals(8.0f, KuramaMod.KURAMA.width);
		assertEquals(14.0f, KuramaMod.KURAMA.height);
		assertEquals(1, class_7923.field_41178.get(class_2960.method_60655("kurama", "nine_tail_chakra")).maxCount);
		assertNotNull(FabricDefaultAttributeRegistry.get(KuramaMod.KURAMA));
	}

	@Test
	void ritualAlongXIsFoundByTheBlockUseCallback() {
		buildRitual(1, 0);
		assertTrue(bosses().isEmpty());
		// Clicking the top of the east row block, under a standing head.
		game.run("place 1 2 0 stone");
		assertEquals(1, bosses().size());
		KuramaEntity boss = bosses().get(0);
		assertEquals("Kurama, The Nine Tailed Fox", boss.customName.toString());
		assertEquals(new class_2338(0, 2, 0), boss.method_24515());
		assertTrue(isAir(0, 0, 0) && isAir(-1, 1, 0) && isAir(0, 1, 0) && isAir(1, 1, 0) && isAir(-1, 2, 0) && isAir(0, 2, 0));
	}

	@Test
	void ritualAlongZIsFoundByTheScanOnTheTenthTick() {
		buildRitual(0, 1);
		// Nine ticks leave the T standing and the tenth brings the scan, so a change in the scan's
		// period moves this boundary.
		game.run("tick 9");
		assertTrue(bosses().isEmpty());
		game.run("tick 1");
		assertEquals(1, bosses().size());
		// One row end and one head, at opposite ends along z, stand for the whole T being cleared.
		assertTrue(isAir(0, 1, -1) && isAir(0, 2, 1));
	}

	@Test
	void incompleteRitualStaysAsItIs() {
		game.run("place 0 0 0 netherite_block");
		for (int x = -1; x <= 1; x++) game.run("place " + x + " 1 0 netherite_block");
		// Only two of the three heads, so the T must neither spawn a boss nor lose any of its
		// blocks.
		game.run("place -1 2 0 creeper_head");
		game.run("place 0 2 0 creeper_head");
		game.run("tick 10");
		assertTrue(bosses().isEmpty());
		assertFalse(isAir(0, 0, 0) || isAir(1, 1, 0) || isAir(0, 2, 0));
	}

	@Test
	void noSecondBossWhileOneStandsNearTheMiddle() {
		summon();
		// The second T is built around the first boss, which stands at 0 2 0, so the scan skips it
		// and the middle head is left in place.
		buildRitual(1, 0);
		game.run("tick 10");
		assertEquals(1, bosses().size());
		assertFalse(isAir(0, 2, 0));
	}

	@Test
	void awakeningFreezesTheBossAndRejectsHitsFor100TicksThenBreaksTerrainButNotBedrock() {
		// A bedrock row at y -1 from x 2 to 6, checked at the end after the boss's block breaking.
		for (int x = 2; x <= 6; x++) game.run("place " + x + " -1 0 bedrock");
		KuramaEntity boss = summon();
		assertTrue(boss.aiDisabled && boss.invulnerable);
		// The whole list is compared, so the spawn must play exactly this one sound.
		assertEquals(List.of("field_38067"), game.world.sounds);
		// Tick 99 is the last frozen tick; the 100th lifts both flags.
		game.run("tick 99");
		assertTrue(game.run("hit 10").contains("rejected"));
		assertTrue(boss.aiDisabled && boss.invulnerable);
		game.run("tick 1");
		assertFalse(boss.aiDisabled || boss.invulnerable);
		assertTrue(game.run("hit 10").contains("took"));
		// Full health 1000 less the 10-point hit; the stub LivingEntity applies damage as given.
		assertEquals(990.0f, boss.method_6032());
		assertTrue(game.world.sounds.contains("field_38075") && game.world.brokenBlocks > 0 && game.world.particles > 0);
		for (int x = 2; x <= 6; x++) {
			assertTrue(game.world.method_8320(new class_2338(x, -1, 0)).method_27852(class_2246.field_9987));
		}
	}

	// The first blast comes 81 ticks after the boss wakes, at every player around the nearest one.
	private class_3222 blastBothPlayers() {
		game.run("tp 20.5 0 0.5");
		class_3222 beside = new class_3222(game.world);
		beside.method_5808(20.5, 0.0, 0.5, 0.0f, 0.0f);
		game.world.method_8649(beside);
		// Health 100 lets the 25- or 35-point blast show without killing at the default 20: 100 -
		// 25 = 75 and 100 - 35 = 65.
		giveHealth(game.player, 100.0f);
		giveHealth(beside, 100.0f);
		// Nothing has landed after 80 ticks; the 81st tick fires the blast.
		game.run("tick 80");
		assertEquals(100.0f, beside.method_6032());
		game.run("tick 1");
		return beside;
	}

	@Test
	void chakraBlastHitsEveryPlayerAroundTheTargetAndKnocksItBack() {
		summon();
		game.run("tick 100");
		class_3222 beside = blastBothPlayers();
		assertEquals(75.0f, game.player.method_6032());
		assertEquals(75.0f, beside.method_6032());
		game.run("tick 1");
		// A further tick moves the players by their velocity; a squared distance above 1 means
		// they are more than a block apart.
		assertTrue(game.player.method_5858(beside) > 1.0);
	}

	@Test
	void chakraBlastHitsHarderUnder250Health() {
		summon();
		game.run("tick 100");
		// 800 from 1000 leaves 200, under the 250 threshold.
		game.run("hit 800");
		assertEquals(65.0f, blastBothPlayers().method_6032());
	}

	@Test
	void deathDropsOneBottleAndClearsTheBossBar() {
		KuramaEntity boss = summon();
		game.run("tick 100");
		game.run("hit 500");
		game.run("tick 1");
		// 500 of 1000 gives 0.5, checked after a tick so that the boss has ticked since the hit.
		assertEquals(0.5f, game.player.bossBars.iterator().next().percent, 1.0e-6f);
		// This hit takes health to 0, so the stub runs its death path with causedByPlayer true and
		// then marks the boss removed.
		game.run("hit 500");
		List<class_1542> drops = game.world.liveEntities(class_1542.class).toList();
		assertEquals(1, drops.size());
		assertSame(KuramaMod.CHAKRA_BOTTLE, drops.get(0).stack.item);
		assertTrue(boss.removed);
		assertTrue(game.player.bossBars.isEmpty());
		assertTrue(game.world.sounds.contains("field_14773"));
	}

	@Test
	void drinkingTheBottleGivesTenHeartsOnce() {
		summon();
		game.run("tick 100");
		game.run("hit 1000");
		game.run("pickup");
		// Max health goes from 20 to 40, health is filled to it, and the bottle is used up.
		assertTrue(game.run("use").startsWith("SUCCESS, health 40.0 of 40.0, hand empty"));
		game.player.mainHand = new class_1799(KuramaMod.CHAKRA_BOTTLE);
		// A second bottle changes nothing: the maximum stays 40 and the bottle stays in hand.
		game.run("use");
		assertEquals(40.0f, game.player.method_6063());
		assertEquals(1, game.player.mainHand.count);
	}

	@Test
	void creativePlayerKeepsTheBottle() {
		// With this ability flag set, the bottle still raises the maximum to 40 but is not used
		// up.
		game.player.method_31549().field_7477 = true;
		game.player.mainHand = new class_1799(KuramaMod.CHAKRA_BOTTLE);
		game.run("use");
		assertEquals(40.0f, game.player.method_6063());
		assertEquals(1, game.player.mainHand.count);
	}

	private KuramaClient.KuramaRenderer renderer() {
		return (KuramaClient.KuramaRenderer) EntityRendererRegistry.get(KuramaMod.KURAMA).create(new class_5617.class_5618());
	}

	@Test
	void rendererDrawsTheModelWithItsTextureScaledBy6AndTurnsTheHead() {
		KuramaEntity boss = summon();
		// Yaw 90 and pitch 30 degrees should reach the head as π/2 and π/6 radians.
		boss.method_5808(0.5, 0.0, 0.5, 90.0f, 30.0f);
		KuramaClient.KuramaRenderer renderer = renderer();
		class_4587 matrices = new class_4587();
		assertEquals(class_2960.method_60655("kurama", "textures/entity/kurama_model.png"), renderer.render(boss, matrices));
		assertEquals(6.0f, matrices.scaleX);
		assertEquals(6.0f, matrices.scaleZ);
		assertEquals(Math.PI / 2, renderer.model.root.method_32086("head").field_3675, 1.0e-5);
		assertEquals(Math.PI / 6, renderer.model.root.method_32086("head").field_3654, 1.0e-5);
	}

	@Test
	void legsSwingInDiagonalPairsAndTailsSwayWithoutDrifting() {
		KuramaEntityModel model = renderer().model;
		class_10042 state = new class_10042();
		state.field_53450 = 1.0f;
		state.field_53451 = 1.0f;
		state.field_53328 = 10.0f;
		// The same state is applied twice; equal angles after the second call show the pose does
		// not build on the previous one.
		model.method_2819(state);
		model.method_2819(state);
		float front = model.root.method_32086("leg_fl").field_3654;
		// cos(0.6662) × 1.4 ≈ 1.10, with limb swing and swing amount both 1.
		assertEquals(Math.cos(0.6662) * 1.4, front, 1.0e-5);
		assertEquals(front, model.root.method_32086("leg_br").field_3654, 1.0e-6);
		assertEquals(-front, model.root.method_32086("leg_fr").field_3654, 1.0e-5);
		assertEquals(-front, model.root.method_32086("leg_bl").field_3654, 1.0e-5);
		// sin(0.8) × 0.06 ≈ 0.043 for the first tail segment.
		assertEquals(Math.sin(0.8) * 0.06, model.root.method_32086("tail0_a").field_3674, 1.0e-5);
	}
}
