// Stand-in for the game: GoalSelector, which keeps its goals.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1355 {
	private final List<class_1352> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(goal);
	}
}
