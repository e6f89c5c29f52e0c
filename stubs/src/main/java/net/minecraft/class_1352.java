// Stand-in for the game: Goal; goals are only kept, no AI runs.
package net.minecraft;

public abstract class class_1352 {
}
