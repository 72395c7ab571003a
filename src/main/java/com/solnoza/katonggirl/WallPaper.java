/*
 * Live wallpaper service that loads the engine's native libraries, records the screen size and
 * default preferences on creation, and hands out one WallPaperEngine per wallpaper instance. Its
 * static fields are the state shared across the package: BackgroundBuilder sets the scale and
 * content size that the sun, clouds and touch handling read, engines count themselves in
 * engineCount, and reloadScene, set here and by Settings, makes the next engine resume rebuild the
 * scene.
 */
package com.solnoza.katonggirl;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;

import com.wiyun.engine.nodes.Director;

/**
 * 
 * This class is derived from WiEngineWallpaperService 
 * 
 */
public class WallPaper extends WiEngineWallpaperService {
	static boolean reloadScene = false;
	public static void setReloadScene(boolean reloadScene) {
		WallPaper.reloadScene = reloadScene;
	}

	static Director director;
	static SceneLayer sceneLayer;
	static float contentWidth;
	static float contentHeight;
	static float backgroundX;
	static float screenWidth;
	static float screenHeight;
	static int engineCount = 0;
	static float scale = 1.0f;
	static float scrollOffset = 0.0f;
	static int particleCount = 20;


	static SharedPreferences prefs;


	static {
		System.loadLibrary("wiskia");
		System.loadLibrary("xml2");
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");        
	}

	public @Override
	void onConfigurationChanged(Configuration newConfiguration) {
		// Either orientation refreshes the screen size and requests a rebuild, so the next resume
		// rescales the background to the new shape.
		if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {					
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			screenWidth = metrics.widthPixels;
			screenHeight = metrics.heightPixels;
			reloadScene = true;
		}
		if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			screenWidth = metrics.widthPixels;
			screenHeight = metrics.heightPixels;
			reloadScene = true;
		}
		super.onConfigurationChanged(newConfiguration);
	}

	public @Override
	void onCreate() {
		super.onCreate();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	public @Override	
	WallpaperService.Engine onCreateEngine() {
		return new WallPaperEngine(this);
	}
}
