/* Stand-in for WiEngine, which no registry serves: turns a node by an angle in degrees. */
package com.wiyun.engine.actions;

public class RotateBy extends IntervalAction {
	public final float angle;

	private RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}
}
