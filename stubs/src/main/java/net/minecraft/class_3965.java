// Stand-in for the game: BlockHitResult, the clicked block and side, read through the game's accessor names.
package net.minecraft;

public record class_3965(class_2338 method_17777, class_2350 method_17780) {
}
