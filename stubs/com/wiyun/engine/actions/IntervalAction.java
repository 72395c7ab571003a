/* Stand-in for WiEngine, which no registry serves: an action that lasts a given time. */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	/** In seconds. */
	public final float duration;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}
}
