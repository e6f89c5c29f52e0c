/*
 * Registers a creature type and a single-stack item, gives the creature default attributes, and
 * spawns it through a block ritual. A match is tried from two triggers: using a block face whose
 * adjacent cell already holds RITUAL_HEAD, and a scan every 10 ticks around each player. tryRitual
 * treats the found head as the middle or either arm of a pattern along both horizontal axes, and
 * tryPattern checks a T of four RITUAL_BASE blocks under three RITUAL_HEAD blocks, then clears all
 * seven and spawns the creature unless one is already near.
 */
package com.alleno.kurama;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4019;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class KuramaMod implements ModInitializer {
    public static final String MOD_ID = "kurama";
    public static final class_2960 KURAMA_ID = class_2960.method_60655(MOD_ID, "kurama");
    public static final class_2960 CHAKRA_BOTTLE_ID = class_2960.method_60655(MOD_ID, "nine_tail_chakra");
    private static final class_2248 RITUAL_BASE = class_2246.field_22108;
    private static final class_2248 RITUAL_HEAD = class_2246.field_10042;

    public static final class_5321<class_1299<?>> KURAMA_KEY =
        class_5321.method_29179(class_7924.field_41266, KURAMA_ID);
    public static final class_5321<class_1792> CHAKRA_BOTTLE_KEY =
        class_5321.method_29179(class_7924.field_41197, CHAKRA_BOTTLE_ID);

    /**
     * The builder is given KURAMA_KEY, the same key the type is registered under.
     */
    public static final class_1299<KuramaEntity> KURAMA = class_2378.method_39197(
        class_7923.field_41177,
        KURAMA_KEY,
        class_1299.class_1300.method_5903(KuramaEntity::new, class_1311.field_6302)
            .method_17687(8.0f, 14.0f)
            .method_27299(64)
            .method_27300(1)
            .method_5905(KURAMA_KEY)
    );

    public static final class_1792 CHAKRA_BOTTLE = class_2378.method_39197(
        class_7923.field_41178,
        CHAKRA_BOTTLE_KEY,
        new ChakraBottleItem(new class_1792.class_1793().method_7889(1).method_63686(CHAKRA_BOTTLE_KEY))
    );

    @Override
    public void onInitialize() {
        // Gives KURAMA its default attribute set; tryPattern spawns it later, so this registration
        // has to be in place first.
        FabricDefaultAttributeRegistry.register(KURAMA, class_4019.method_26885());

        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Server only: the ritual edits blocks and spawns entities, and the cast to class_3218
            // below assumes a server world.
            if (world.method_8608()) {
                return class_1269.field_5811;
            }
            // The clicked position offset by the clicked face is the cell a block placed on that
            // face would fill.
            class_2338 placed = hit.method_17777().method_10093(hit.method_17780());
            if (world.method_8320(placed).method_27852(RITUAL_HEAD)) {
                tryRitual((class_3218)world, placed);
            }
            // Every path returns the same result, so the callback never replaces the normal
            // interaction.
            return class_1269.field_5811;
        });

        ServerTickEvents.END_WORLD_TICK.register(KuramaMod::ritualScan);
    }

    // Every 10 ticks, look for ritual heads around each player.
    private static void ritualScan(class_3218 world) {
        if (world.method_75260() % 10L != 0L) {
            return;
        }
        world.method_18456().forEach(player -> {
            class_2338 center = player.method_24515();
            // The box runs -4 to 4 on x and z and -3 to 4 on y: 9 by 8 by 9 = 648 cells per
            // player. Nearby players scan overlapping boxes, but a successful ritual clears its
            // heads, so a repeat check of the same head fails.
            for (class_2338 p : class_2338.method_10097(center.method_10069(-4, -3, -4), center.method_10069(4, 4, 4))) {
                if (world.method_8320(p).method_27852(RITUAL_HEAD)) {
                    tryRitual(world, p);
                }
            }
        });
    }

    /**
     * headPos may be any of the three heads, so base, the block below it, is tried as the
     * pattern's middle and as each neighbour along the axis; the X axis goes first and the first
     * match ends the search.
     */
    private static void tryRitual(class_3218 world, class_2338 headPos) {
        class_2338 base = headPos.method_10074();
        for (class_2338 mid : new class_2338[] { base, base.method_10078(), base.method_10067() }) {
            if (tryPattern(world, mid, class_2350.class_2351.field_11048)) {
                return;
            }
        }
        for (class_2338 mid : new class_2338[] { base, base.method_10095(), base.method_10072() }) {
            if (tryPattern(world, mid, class_2350.class_2351.field_11051)) {
                return;
            }
        }
    }

    private static boolean tryPattern(class_3218 world, class_2338 mid, class_2350.class_2351 axis) {
        // side1 and side2 are mid's neighbours along the chosen axis, from the same neighbour
        // calls tryRitual used to offset base.
        class_2338 side1 = axis == class_2350.class_2351.field_11048 ? mid.method_10067() : mid.method_10095();
        class_2338 side2 = axis == class_2350.class_2351.field_11048 ? mid.method_10078() : mid.method_10072();
        class_2338 stem = mid.method_10074();
        boolean baseOk =
            world.method_8320(mid).method_27852(RITUAL_BASE) &&
            world.method_8320(side1).method_27852(RITUAL_BASE) &&
            world.method_8320(side2).method_27852(RITUAL_BASE) &&
            world.method_8320(stem).method_27852(RITUAL_BASE);
        if (!baseOk) return false;
        boolean headsOk =
            world.method_8320(mid.method_10084()).method_27852(RITUAL_HEAD) &&
            world.method_8320(side1.method_10084()).method_27852(RITUAL_HEAD) &&
            world.method_8320(side2.method_10084()).method_27852(RITUAL_HEAD);
        if (!headsOk) return false;
        // Refuses when any KURAMA is within squared distance 64, i.e. 8 blocks, of mid's centre,
        // so a second one isn't spawned beside an existing one.
        if (!world.method_18198(KURAMA, e -> e.method_5707(class_243.method_24953(mid)) < 64.0).isEmpty()) return false;

        // All seven pattern blocks become air before creation is attempted; if create returns null
        // they stay cleared and false is returned.
        world.method_8501(mid, class_2246.field_10124.method_9564());
        world.method_8501(side1, class_2246.field_10124.method_9564());
        world.method_8501(side2, class_2246.field_10124.method_9564());
        world.method_8501(stem, class_2246.field_10124.method_9564());
        world.method_8501(mid.method_10084(), class_2246.field_10124.method_9564());
        world.method_8501(side1.method_10084(), class_2246.field_10124.method_9564());
        world.method_8501(side2.method_10084(), class_2246.field_10124.method_9564());

        KuramaEntity boss = KURAMA.method_5883(world, class_3730.field_16461);
        if (boss == null) return false;
        // Adding 0.5, 1.0 and 0.5 centres the creature on mid's column, standing on that block's
        // top face.
        boss.method_5808(mid.method_10263() + 0.5, mid.method_10264() + 1.0, mid.method_10260() + 0.5, 0.0f, 0.0f);
        boss.method_5665(class_2561.method_43470("Kurama, The Nine Tailed Fox"));
        boss.method_5880(false);
        world.method_8649(boss);
        // beginAwakening is called only after the entity has been added to the world.
        boss.beginAwakening();
        return true;
    }
}
