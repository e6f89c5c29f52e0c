// Stand-in for the game: ServerWorld, which holds and ticks the entities and records what it plays and breaks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
	private final List<class_1297> entities = new ArrayList<>();
	private long time;
	public final List<String> sounds = new ArrayList<>();
	public int particles, brokenBlocks;

	public class_3218(long seed) {
		super(seed);
	}

	// The time goes on, each entity ticks, removed ones are dropped, then END_WORLD_TICK fires.
	public void tick() {
		time++;
		List.copyOf(entities).forEach(entity -> {
			if (!entity.removed) entity.method_5773();
		});
		entities.removeIf(entity -> {
			if (entity.removed) method_18456().forEach(entity::method_5742);
			return entity.removed;
		});
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
	}

	// The entities not yet removed that are of the given kind.
	public <E> Stream<E> liveEntities(Class<E> kind) {
		return entities.stream().filter(entity -> !entity.removed).filter(kind::isInstance).map(kind::cast);
	}

	public void method_8649(class_1297 entity) {
		entities.add(entity);
		method_18456().forEach(entity::method_5837);
	}

	/**
	 * The drop flag and breaker are ignored; nothing drops, unlike the game.
	 */
	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		if (method_8320(pos).method_26215()) return false;
		method_8501(pos, class_2246.field_10124.method_9564());
		brokenBlocks++;
		return true;
	}

	/**
	 * Stores with no flags or neighbour updates, and returns nothing, unlike the game.
	 */
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
	public long method_75260() { return time; }
	public class_8109 method_48963() { return new class_8109(); }

	public List<class_3222> method_18456() {
		return liveEntities(class_3222.class).toList();
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> List<T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
		return liveEntities(class_1297.class).filter(e -> e.type == type).map(e -> (T) e).filter(predicate).toList();
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return liveEntities(class_1297.class).filter(e -> e != except && e.method_5829().intersects(box)).filter(predicate).toList();
	}

	public class_1657 method_18460(class_1297 from, double distance) {
		return method_18456().stream().filter(p -> p.method_5858(from) <= distance * distance)
				.min(Comparator.comparingDouble(p -> p.method_5858(from))).orElse(null);
	}

	/**
	 * Records only the sound's name; the other arguments are ignored.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound.name());
	}

	/**
	 * Only counts; nothing is sent.
	 */
	public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles += count;
	}
}
