/*
 * Stand-in for WiEngine, which no registry serves: the one dispatcher, which hands touches and
 * gestures to the layers of the director's running scene.
 */
package com.wiyun.engine.events;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher extends GestureDetector.SimpleOnGestureListener {
	private static final EventDispatcher instance = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return instance;
	}

	private static List<Layer> layers() {
		List<Layer> layers = new ArrayList<>();
		Scene scene = Director.getInstance().runningScene;
		if (scene != null) {
			for (Node node : scene.children) {
				if (node instanceof Layer) {
					layers.add((Layer) node);
				}
			}
		}
		return layers;
	}

	public @Override
	boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		for (Layer layer : layers()) {
			if (layer.gestureEnabled) {
				layer.onScroll(e1, e2, distanceX, distanceY);
			}
		}
		return true;
	}

	public void touchesBegan(MotionEvent event) {
		for (Layer layer : layers()) {
			if (layer.touchEnabled) {
				layer.wyTouchesBegan(event);
			}
		}
	}

	public void touchesEnded(MotionEvent event) {
		for (Layer layer : layers()) {
			if (layer.touchEnabled) {
				layer.wyTouchesEnded(event);
			}
		}
	}

	public void touchesMoved(MotionEvent event) {
	}

	public void touchesCancelled(MotionEvent event) {
	}

	public void touchesPointerBegan(MotionEvent event) {
	}

	public void touchesPointerEnded(MotionEvent event) {
	}
}
