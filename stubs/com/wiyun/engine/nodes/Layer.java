/* Stand-in for WiEngine, which no registry serves: a node that can take touches and gestures. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

public class Layer extends Node {
	public boolean touchEnabled;
	public boolean gestureEnabled;

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setGestureEnabled(boolean enabled) {
		gestureEnabled = enabled;
	}

	/** Moves the layer by (dx, dy). */
	public void translate(float dx, float dy) {
		setPosition(positionX + dx, positionY + dy);
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}
}
