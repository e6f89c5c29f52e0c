// Stand-in for the game: MobEntity; its goals are kept, no AI runs.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	public boolean aiDisabled, persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	protected void method_5959() { }
	public void method_5977(boolean disabled) { aiDisabled = disabled; }
	public void method_5971() { persistent = true; }
}
