/* Stand-in for WiEngine, which no registry serves: a node showing a texture. It draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private final Texture2D texture;

	private Sprite(Texture2D texture) {
		this.texture = texture;
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	/** The texture's width, unscaled. */
	public float getWidth() {
		return texture.width;
	}

	/** The texture's height, unscaled. */
	public float getHeight() {
		return texture.height;
	}

	public void setDither(boolean dither) {
	}

	public void setBlend(boolean blend) {
	}
}
