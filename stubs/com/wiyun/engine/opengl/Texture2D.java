/*
 * Stand-in for WiEngine, which no registry serves: an image read from the assets of the context
 * attached to the director, through the director's resource decoder. It keeps the image's size.
 */
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class Texture2D {
	public final int width;
	public final int height;

	private Texture2D(String name) {
		byte[] data;
		try (InputStream in = Director.getInstance().context.getAssets().open(name)) {
			data = in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (Director.resourceDecoder != null) {
			data = Director.resourceDecoder.decode(data);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		width = options.outWidth;
		height = options.outHeight;
	}

	public static Texture2D makePNG(String name) {
		return new Texture2D(name);
	}

	public static Texture2D makeJPG(String name) {
		return new Texture2D(name);
	}
}
