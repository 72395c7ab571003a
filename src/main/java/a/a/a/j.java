package a.a.a;

import android.service.wallpaper.WallpaperService;

import com.wiyun.engine.nodes.Director;

/**
 * A wallpaper engine whose scenes a WiEngine director draws. It turns the host's visibility
 * callbacks into a() when shown and b() when hidden.
 */
public class j extends WallpaperService.Engine {

	public j(WallpaperService service) {
		service.super();
	}

	/**
	 * Takes the director that draws this engine's scenes. The drawing belongs to the engine's
	 * renderer, which the stand-in engine leaves out.
	 */
	public void a(Director director) {
	}

	/** The engine is shown. */
	public void a() {
	}

	/** The engine is hidden. */
	public void b() {
	}

	public @Override
	void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {
			a();
		} else {
			b();
		}
	}
}
