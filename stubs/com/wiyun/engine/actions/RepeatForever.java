/* Stand-in for WiEngine, which no registry serves: repeats an action forever. */
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	public final IntervalAction action;

	private RepeatForever(IntervalAction action) {
		this.action = action;
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}
}
