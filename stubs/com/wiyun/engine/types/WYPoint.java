/* Stand-in for WiEngine, which no registry serves: a point in the engine's coordinates. */
package com.wiyun.engine.types;

public class WYPoint {
	public float x;
	public float y;

	public WYPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
