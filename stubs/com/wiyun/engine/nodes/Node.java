/*
 * Stand-in for WiEngine, which no registry serves: a node of the scene graph. It keeps what the
 * scene sets, so that it can be read, and draws nothing.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node extends BaseObject {
	public float positionX;
	public float positionY;
	public float anchorX;
	public float anchorY;
	public float scale = 1;
	public float width;
	public float height;
	public int zOrder;
	public Node parent;
	public final List<Node> children = new ArrayList<>();
	/** The actions run on this node; none of them is ticked. */
	public final List<Action> actions = new ArrayList<>();

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int zOrder) {
		child.parent = this;
		child.zOrder = zOrder;
		children.add(child);
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	/**
	 * The touch in the engine's coordinates, y up from the bottom of the surface, less this node's
	 * position in the scene, divided by its scale.
	 */
	public WYPoint convertTouchToNodeSpaceAR(MotionEvent event) {
		float x = event.getX();
		float y = Director.getInstance().context.getResources().getDisplayMetrics().heightPixels - event.getY();
		for (Node node = this; node != null; node = node.parent) {
			x -= node.positionX;
			y -= node.positionY;
		}
		return new WYPoint(x / scale, y / scale);
	}
}
