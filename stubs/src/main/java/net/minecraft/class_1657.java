// Stand-in for the game: PlayerEntity, with its main hand and abilities.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public class_1799 mainHand;
	private final class_1656 abilities = new class_1656();

	protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	public class_1656 method_31549() { return abilities; }
}
