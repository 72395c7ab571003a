package com.solnoza.katonggirl;

import android.service.wallpaper.WallpaperService;

/**
 * The wallpaper service that hands out the engines drawn by WiEngine.
 */
public abstract class WiEngineWallpaperService extends WallpaperService {
}
