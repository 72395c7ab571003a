package com.solnoza.katonggirl;

import android.service.wallpaper.WallpaperService;

import com.wiyun.engine.nodes.Director;

/**
 * A wallpaper engine whose scenes a WiEngine director draws. It turns the host's visibility
 * callbacks into onResume() when shown and onPause() when hidden.
 */
public class WiEngineWallpaperEngine extends WallpaperService.Engine {

	public WiEngineWallpaperEngine(WallpaperService service) {
		service.super();
	}

	/**
	 * Takes the director that draws this engine's scenes. The drawing belongs to the engine's
	 * renderer, which the stand-in engine leaves out.
	 */
	public void setDirector(Director director) {
	}

	/** The engine is shown. */
	public void onResume() {
	}

	/** The engine is hidden. */
	public void onPause() {
	}

	public @Override
	void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {
			onResume();
		} else {
			onPause();
		}
	}
}
