/*
 * Stand-in for WiEngine, which no registry serves: the one director, which runs a scene. It keeps
 * the running scene and whether it is paused; it draws nothing and ticks no action.
 */
package com.wiyun.engine.nodes;

import android.content.Context;

import com.wiyun.engine.utils.ResourceDecoder;

public final class Director {
	private static final Director instance = new Director();
	/** Decodes every resource that a texture reads, when set. */
	public static ResourceDecoder resourceDecoder;
	public Context context;
	public Scene runningScene;
	public boolean paused;

	public static Director getInstance() {
		return instance;
	}

	public static void setResourceDecoder(ResourceDecoder decoder) {
		resourceDecoder = decoder;
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public void replaceScene(Scene scene) {
		runningScene = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** Stops the running scene. */
	public void end() {
		runningScene = null;
	}
}
