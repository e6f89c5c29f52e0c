// Stand-in for the game: ItemStack.
package net.minecraft;

/**
 * Holds only an item and a count, unlike the game's stack.
 */
public final class class_1799 {
	public final class_1792 item;
	public int count = 1;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
