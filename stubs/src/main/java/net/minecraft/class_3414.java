// Stand-in for the game: SoundEvent, known by the name of its field.
package net.minecraft;

public record class_3414(String name) {
}
