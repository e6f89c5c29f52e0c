// Stand-in for the game: DamageSource, with its attacker.
package net.minecraft;

public record class_1282(class_1297 attacker) {
}
