/* Stand-in for WiEngine, which no registry serves: moves a node from one point to another. */
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {
	public final float startX;
	public final float startY;
	public final float endX;
	public final float endY;

	private MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}
}
