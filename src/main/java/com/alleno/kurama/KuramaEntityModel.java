/*
 * Defines and animates the part tree of a four-legged, nine-tailed creature model.
 * getTexturedModelData builds the layout once: named cuboids with texture offsets and pivots on a
 * 256 by 128 texture, with the snout, ears and eyes nested under the head and each tail tip nested
 * under its base. The constructor pulls the named parts back out of the built root, so every name
 * it asks for must match one created there. method_2819 takes a render state and overwrites the
 * head, leg and tail-base rotations from it.
 */
package com.alleno.kurama;

import net.minecraft.class_10042;
import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class KuramaEntityModel extends class_583<class_10042> {

    /**
     * Parts are kept so method_2819 can rotate them; the tail tips have no field because, as
     * children, they inherit their base's rotation.
     */
    private final class_630 body;
    private final class_630 head;
    private final class_630 leg_fl;
    private final class_630 leg_fr;
    private final class_630 leg_bl;
    private final class_630 leg_br;
    /**
     * Tail bases are numbered across the fan, from one extreme yaw (tail0) through straight back
     * (tail4) to the other extreme (tail8).
     */
    private final class_630 tail0_a;
    private final class_630 tail1_a;
    private final class_630 tail2_a;
    private final class_630 tail3_a;
    private final class_630 tail4_a;
    private final class_630 tail5_a;
    private final class_630 tail6_a;
    private final class_630 tail7_a;
    private final class_630 tail8_a;
    private final class_630 snout;
    private final class_630 ear_l;
    private final class_630 ear_r;
    private final class_630 eye_l;
    private final class_630 eye_r;

    /**
     * root must be the tree built from getTexturedModelData. The head features are looked up on
     * head rather than root because they were added as head's children there; moving a part to
     * another parent in the layout means changing its lookup here too.
     */
    public KuramaEntityModel(class_630 root) {
        super(root);
        this.body = root.method_32086("body");
        this.head = root.method_32086("head");
        this.leg_fl = root.method_32086("leg_fl");
        this.leg_fr = root.method_32086("leg_fr");
        this.leg_bl = root.method_32086("leg_bl");
        this.leg_br = root.method_32086("leg_br");
        this.tail0_a = root.method_32086("tail0_a");
        this.tail1_a = root.method_32086("tail1_a");
        this.tail2_a = root.method_32086("tail2_a");
        this.tail3_a = root.method_32086("tail3_a");
        this.tail4_a = root.method_32086("tail4_a");
        this.tail5_a = root.method_32086("tail5_a");
        this.tail6_a = root.method_32086("tail6_a");
        this.tail7_a = root.method_32086("tail7_a");
        this.tail8_a = root.method_32086("tail8_a");
        this.snout = this.head.method_32086("snout");
        this.ear_l = this.head.method_32086("ear_l");
        this.ear_r = this.head.method_32086("ear_r");
        this.eye_l = this.head.method_32086("eye_l");
        this.eye_r = this.head.method_32086("eye_r");
    }

    /**
     * Each part is a texture offset, a corner plus sizes relative to its pivot, and a pivot
     * transform whose last three values are rotations in radians. Offsets follow the usual cuboid
     * unwrap of 2*(width+depth) pixels across by depth+height down, so each offset is the previous
     * one plus that width.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();

        // The body is 20 wide, 16 tall and 32 long on a pivot at y 14, so it spans y 6 to 22 and z
        // -16 to 16; the legs and tails are placed on those edges. Its unwrap is 2*(20+32)=104 by
        // 32+16=48, which is why the head starts at u 104 and the second texture row at v 48.
        root.method_32117("body", class_5606.method_32108()
            .method_32101(0, 0).method_32097(-10.0f, -8.0f, -16.0f, 20.0f, 16.0f, 32.0f),
            class_5603.method_32091(0.0f, 14.0f, 0.0f, 0.0f, 0.0f, 0.0f));

        // Head sits ahead of the body.
        class_5610 head = root.method_32117("head", class_5606.method_32108()
            .method_32101(104, 0).method_32097(-7.0f, -8.0f, -8.0f, 14.0f, 12.0f, 14.0f),
            class_5603.method_32091(0.0f, 6.0f, -17.0f, 0.0f, 0.0f, 0.0f));
        // Head children are placed relative to the head pivot and turn with it when method_2819
        // rotates the head. The head unwrap is 2*(14+14)=56 wide, so the snout starts at
        // 104+56=160.
        head.method_32117("snout", class_5606.method_32108()
            .method_32101(160, 0).method_32097(-4.0f, -3.0f, -6.0f, 8.0f, 6.0f, 8.0f),
            class_5603.method_32091(0.0f, -2.0f, -8.0f, 0.0f, 0.0f, 0.0f));
        // The ears mirror each other: pivot x of -5 and 5 and a final rotation of -0.35 and 0.35
        // tilt them in opposite directions. Each 4-unit cube takes 16 pixels, so u steps 192, 208,
        // then 224 for the first eye.
        head.method_32117("ear_l", class_5606.method_32108()
            .method_32101(192, 0).method_32097(-2.0f, -4.0f, -2.0f, 4.0f, 4.0f, 4.0f),
            class_5603.method_32091(-5.0f, -8.0f, -1.0f, 0.0f, 0.0f, -0.35f));
        head.method_32117("ear_r", class_5606.method_32108()
            .method_32101(208, 0).method_32097(-2.0f, -4.0f, -2.0f, 4.0f, 4.0f, 4.0f),
            class_5603.method_32091(5.0f, -8.0f, -1.0f, 0.0f, 0.0f, 0.35f));
        // Eye pivots at z -8 match the head cuboid's front face, and the 1-deep box from z -0.5 to
        // 0.5 straddles that plane.
        head.method_32117("eye_l", class_5606.method_32108()
            .method_32101(224, 0).method_32097(-1.5f, -1.5f, -0.5f, 3.0f, 3.0f, 1.0f),
            class_5603.method_32091(-4.0f, -2.0f, -8.0f, 0.0f, 0.0f, 0.0f));
        head.method_32117("eye_r", class_5606.method_32108()
            .method_32101(232, 0).method_32097(-1.5f, -1.5f, -0.5f, 3.0f, 3.0f, 1.0f),
            class_5603.method_32091(4.0f, -2.0f, -8.0f, 0.0f, 0.0f, 0.0f));

        // Legs are attached to the root, not to the body.
        root.method_32117("leg_fl", class_5606.method_32108()
            .method_32101(240, 0).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 4.0f),
            class_5603.method_32091(-7.0f, 22.0f, -12.0f, 0.0f, 0.0f, 0.0f));
        // Leg pivots at y 22 sit on the body's underside and each 10-tall box runs from y 0 to 10
        // below it, so pitch swings a leg from its top. Row one ends exactly at u 256 after leg_fl
        // (240+16), so the other legs move to v 48.
        root.method_32117("leg_fr", class_5606.method_32108()
            .method_32101(0, 48).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 4.0f),
            class_5603.method_32091(7.0f, 22.0f, -12.0f, 0.0f, 0.0f, 0.0f));
        root.method_32117("leg_bl", class_5606.method_32108()
            .method_32101(16, 48).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 4.0f),
            class_5603.method_32091(-7.0f, 22.0f, 11.0f, 0.0f, 0.0f, 0.0f));
        root.method_32117("leg_br", class_5606.method_32108()
            .method_32101(32, 48).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 4.0f),
            class_5603.method_32091(7.0f, 22.0f, 11.0f, 0.0f, 0.0f, 0.0f));

        // Nine tails, each a base segment ("tailN_a") with a child tip ("tailN_b"),
        // fanned out from the same pivot by their yaw.
        class_5610 tail0_a = root.method_32117("tail0_a", class_5606.method_32108()
            .method_32101(48, 48).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.35f, -1.222f, 0.0f));
        // Every tip pivots at z 11, the far end of its 11-long base, and adds -0.25 pitch to the
        // base's, so each tail bends along its length. Base and tip unwraps are 2*(3+11)=28 and
        // 2*(2+9)=22 pixels, giving u 48, 76 and then 98 in this row.
        tail0_a.method_32117("tail0_b", class_5606.method_32108()
            .method_32101(76, 48).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        // All bases share the pivot (0, 6, 15), the top rear of the body. Yaw steps by about 0.305
        // rad per tail, from 1.222 at the ends to 0 in the centre, while pitch deepens from -0.35
        // to -0.55 toward the centre.
        class_5610 tail1_a = root.method_32117("tail1_a", class_5606.method_32108()
            .method_32101(98, 48).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.40f, -0.916f, 0.0f));
        tail1_a.method_32117("tail1_b", class_5606.method_32108()
            .method_32101(126, 48).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail2_a = root.method_32117("tail2_a", class_5606.method_32108()
            .method_32101(148, 48).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.45f, -0.611f, 0.0f));
        tail2_a.method_32117("tail2_b", class_5606.method_32108()
            .method_32101(176, 48).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail3_a = root.method_32117("tail3_a", class_5606.method_32108()
            .method_32101(198, 48).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.50f, -0.305f, 0.0f));
        tail3_a.method_32117("tail3_b", class_5606.method_32108()
            .method_32101(226, 48).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        // Center tail: no yaw, points straight back.
        class_5610 tail4_a = root.method_32117("tail4_a", class_5606.method_32108()
            .method_32101(0, 62).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.55f, 0.0f, 0.0f));
        // Tail4 drops to v 62 because row v 48 ends at u 226+22=248; the step of 14 is a base's
        // 11+3 unwrap height.
        tail4_a.method_32117("tail4_b", class_5606.method_32108()
            .method_32101(28, 62).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail5_a = root.method_32117("tail5_a", class_5606.method_32108()
            .method_32101(50, 62).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.50f, 0.305f, 0.0f));
        tail5_a.method_32117("tail5_b", class_5606.method_32108()
            .method_32101(78, 62).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail6_a = root.method_32117("tail6_a", class_5606.method_32108()
            .method_32101(100, 62).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.45f, 0.611f, 0.0f));
        tail6_a.method_32117("tail6_b", class_5606.method_32108()
            .method_32101(128, 62).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail7_a = root.method_32117("tail7_a", class_5606.method_32108()
            .method_32101(150, 62).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.40f, 0.916f, 0.0f));
        tail7_a.method_32117("tail7_b", class_5606.method_32108()
            .method_32101(178, 62).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        class_5610 tail8_a = root.method_32117("tail8_a", class_5606.method_32108()
            .method_32101(200, 62).method_32097(-1.5f, -1.5f, 0.0f, 3.0f, 3.0f, 11.0f),
            class_5603.method_32091(0.0f, 6.0f, 15.0f, -0.35f, 1.222f, 0.0f));
        tail8_a.method_32117("tail8_b", class_5606.method_32108()
            .method_32101(228, 62).method_32097(-1.0f, -1.0f, 0.0f, 2.0f, 2.0f, 9.0f),
            class_5603.method_32091(0.0f, 0.0f, 11.0f, -0.25f, 0.0f, 0.0f));

        // The 256 by 128 size is what texture offsets are scaled against; the layout reaches u 256
        // in the first row (leg_fl) and v 76 in the last (62+14).
        return class_5607.method_32110(modelData, 256, 128);
    }

    /**
     * Reads the head angles, limb swing values and age from the state; the head's children and the
     * tail tips move only through their parents.
     */
    @Override
    public void method_2819(class_10042 state) {
        // 0.017453292 is π/180, converting the state's degree angles to radians.
        this.head.field_3675 = state.field_53447 * 0.017453292f;
        this.head.field_3654 = state.field_53448 * 0.017453292f;

        // swing sets the phase and dist scales the amplitude, so with dist 0 every leg stays at
        // pitch 0 whatever the phase.
        float swing = state.field_53450;
        float dist = state.field_53451;
        // Diagonal leg pairs swing together, opposite to the other pair.
        this.leg_fl.field_3654 = class_3532.method_15362(swing * 0.6662f) * 1.4f * dist;
        this.leg_br.field_3654 = class_3532.method_15362(swing * 0.6662f) * 1.4f * dist;
        // Adding π negates the cosine, giving this pair the opposite angle. Example: swing 0 and
        // dist 1 give 1.4 rad for leg_fl and leg_br and -1.4 for leg_fr and leg_bl; the cycle
        // repeats every 2π/0.6662 ≈ 9.43 swing units.
        this.leg_fr.field_3654 = class_3532.method_15362(swing * 0.6662f + (float)Math.PI) * 1.4f * dist;
        this.leg_bl.field_3654 = class_3532.method_15362(swing * 0.6662f + (float)Math.PI) * 1.4f * dist;

        // Slight idle fan sway keeps the tail from feeling like a static snapshot.
        float age = state.field_53328;
        // Phases step by 0.6 from 0.0 to 4.8, so the sway runs across the fan as a wave. A rate of
        // 0.08 gives a period of 2π/0.08 ≈ 78.5 age units, with amplitude 0.06.
        // Set, not added: nothing resets the pose between frames, so adding would drift.
        this.tail0_a.field_3674 = class_3532.method_15374(age * 0.08f + 0 * 0.6f) * 0.06f;
        this.tail1_a.field_3674 = class_3532.method_15374(age * 0.08f + 1 * 0.6f) * 0.06f;
        this.tail2_a.field_3674 = class_3532.method_15374(age * 0.08f + 2 * 0.6f) * 0.06f;
        this.tail3_a.field_3674 = class_3532.method_15374(age * 0.08f + 3 * 0.6f) * 0.06f;
        this.tail4_a.field_3674 = class_3532.method_15374(age * 0.08f + 4 * 0.6f) * 0.06f;
        this.tail5_a.field_3674 = class_3532.method_15374(age * 0.08f + 5 * 0.6f) * 0.06f;
        this.tail6_a.field_3674 = class_3532.method_15374(age * 0.08f + 6 * 0.6f) * 0.06f;
        this.tail7_a.field_3674 = class_3532.method_15374(age * 0.08f + 7 * 0.6f) * 0.06f;
        this.tail8_a.field_3674 = class_3532.method_15374(age * 0.08f + 8 * 0.6f) * 0.06f;
    }
}
