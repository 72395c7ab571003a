/* Stand-in for WiEngine, which no registry serves: runs its actions one after another. */
package com.wiyun.engine.actions;

import java.util.List;

public class Sequence extends IntervalAction {
	public final List<IntervalAction> actions;

	private Sequence(List<IntervalAction> actions) {
		super((float) actions.stream().mapToDouble(action -> action.duration).sum());
		this.actions = actions;
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(List.of(actions));
	}
}
