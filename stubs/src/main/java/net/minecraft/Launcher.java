// Stand-in for the game's launcher: loads the mod through fabric.mod.json as the loader would, then plays the game's part.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public final class Launcher {
	private static final String USAGE = "usage: place X Y Z netherite_block|creeper_head|stone|bedrock | tick N | tp X Y Z"
			+ " | hit N | pickup | use | render | status";
	private static final Map<String, class_2248> BLOCKS = Map.of("netherite_block", class_2246.field_22108,
			"creeper_head", class_2246.field_10042, "stone", class_2246.STONE, "bedrock", class_2246.field_9987);
	private static boolean loaded;

	public final class_3218 world = new class_3218(0L);
	public final class_3222 player = new class_3222(world);
	private final Map<class_1299<?>, class_927<?, ?, ?>> renderers = new HashMap<>();

	public Launcher() throws Exception {
		loadMods();
		player.method_5808(0.5, 0.0, 0.5, 0.0f, 0.0f);
		world.method_8649(player);
	}

	public static void main(String[] args) throws Exception {
		Launcher launcher = new Launcher();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) System.out.println("> " + line + "\n" + launcher.run(line));
		}
	}

	// As the loader does, once: each entrypoint of fabric.mod.json is created by its class name, main first.
	private static synchronized void loadMods() throws Exception {
		if (loaded) return;
		loaded = true;
		var json = Launcher.class.getResourceAsStream("/fabric.mod.json");
		if (json == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
		// Gson returns null for a missing key, so a fabric.mod.json without entrypoints or without
		// a main or client array throws here; the Fabric loader treats an absent list as empty.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject().getAsJsonObject("entrypoints");
		// Each entry is taken as a class name and built through its no-argument constructor; the
		// Fabric loader also accepts Class::member references, which this stub cannot load.
		for (var main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (var client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0] + " " + words.length) {
				case "place 5": return place(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), words[4]);
				case "tick 2":
					for (int i = Integer.parseInt(words[1]); i > 0; i--) world.tick();
					return "time " + world.method_75260() + ", bosses " + bosses().count();
				case "tp 4":
					player.method_5808(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0.0f, 0.0f);
					return "player at " + position(player);
				case "hit 2": return hit(Float.parseFloat(words[1]));
				case "pickup 1": return pickup();
				case "use 1":
					if (handEmpty()) return "nothing in hand";
					return player.mainHand.item.method_7836(world, player, class_1268.MAIN_HAND) + ", health " + player.method_6032()
							+ " of " + player.method_6063() + ", hand " + hand();
				case "render 1": return render();
				case "status 1": return status();
				default: return USAGE;
			}
		} catch (NumberFormatException e) {
			return USAGE;
		}
	}

	// The player right-clicks the top face of the block under pos; only a PASS lets the block be set.
	private String place(class_2338 pos, String name) {
		class_2248 block = BLOCKS.get(name);
		if (block == null) return USAGE;
		class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.MAIN_HAND, new class_3965(pos.method_10074(), class_2350.UP));
		if (result != class_1269.field_5811) return "use-block callback answered " + result + ", nothing placed";
		world.method_8501(pos, block.method_9564());
		return "placed " + name + ", bosses " + bosses().count();
	}

	private String hit(float amount) {
		Optional<class_1308> boss = nearest(bosses());
		if (boss.isEmpty()) return "no boss";
		boolean took = boss.get().method_64397(world, world.method_48963().method_48812(player), amount);
		return "hit " + (took ? "took" : "rejected") + ", boss health " + boss.get().method_6032();
	}

	private String pickup() {
		Optional<class_1542> item = nearest(world.liveEntities(class_1542.class));
		if (item.isEmpty()) return "no dropped item";
		player.mainHand = item.get().stack;
		item.get().method_5650(class_1297.class_5529.DISCARDED);
		return "hand " + hand();
	}

	// Each boss drawn through the renderer that the client entrypoint registered, built once per type.
	private String render() {
		StringBuilder out = new StringBuilder("rendered " + bosses().count());
		bosses().filter(boss -> EntityRendererRegistry.get(boss.type) != null).forEach(boss -> {
			var renderer = renderers.computeIfAbsent(boss.type, t -> EntityRendererRegistry.get(t).create(new class_5617.class_5618()));
			class_4587 matrices = new class_4587();
			class_2960 texture = renderer.render(boss, matrices);
			class_630 root = renderer.model.root;
			out.append(String.format("%n%s: texture %s, scale %.1f %.1f %.1f, head yaw %.3f, front leg pitch %.3f, tail roll %.3f",
					boss.type, texture, matrices.scaleX, matrices.scaleY, matrices.scaleZ, root.method_32086("head").field_3675,
					root.method_32086("leg_fl").field_3654, root.method_32086("tail0_a").field_3674));
		});
		return out.toString();
	}

	private String status() {
		StringBuilder out = new StringBuilder("time " + world.method_75260() + "\nplayer at " + position(player) + ", health "
				+ player.method_6032() + " of " + player.method_6063() + ", hand " + hand());
		world.liveEntities(class_1297.class).filter(e -> e != player).forEach(e -> {
			out.append("\n").append(e.type).append(e.customName == null ? "" : " \"" + e.customName + "\"").append(" at ").append(position(e));
			if (e instanceof class_1308 mob) {
				out.append(", health ").append(mob.method_6032()).append(" of ").append(mob.method_6063())
						.append(mob.invulnerable ? ", invulnerable" : "").append(mob.aiDisabled ? ", AI off" : "");
			}
			if (e instanceof class_1542 item) out.append(": ").append(item.stack);
		});
		player.bossBars.forEach(bar -> out.append(String.format("%nboss bar \"%s\" %.3f, %d player(s)", bar.name, bar.percent, bar.players.size())));
		out.append("\nsince the last status: sounds ").append(world.sounds).append(", particles ").append(world.particles)
				.append(", blocks broken ").append(world.brokenBlocks);
		world.sounds.clear();
		world.particles = 0;
		world.brokenBlocks = 0;
		return out.toString();
	}

	private Stream<class_1308> bosses() {
		return world.liveEntities(class_1308.class);
	}

	private <E extends class_1297> Optional<E> nearest(Stream<E> entities) {
		return entities.min(Comparator.comparingDouble(e -> e.method_5858(player)));
	}

	private boolean handEmpty() {
		return player.mainHand == null || player.mainHand.count <= 0;
	}

	private String hand() {
		return handEmpty() ? "empty" : player.mainHand.toString();
	}

	private static String position(class_1297 e) {
		return String.format("%.2f %.2f %.2f", e.method_23317(), e.method_23318(), e.method_23321());
	}
}
