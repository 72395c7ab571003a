/*
 * Wallpaper engine that drives the single shared Director. onCreate attaches the director, builds
 * the first scene only when no other engine exists, and counts engines; onDestroy ends the
 * director only when the last one goes. onResume rebuilds the scene whenever reloadScene was set,
 * launcher offsets scroll the layer, and touch events go both to a GestureDetector and, sorted by
 * action, to the event dispatcher.
 */
package com.solnoza.katonggirl;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

/**
 * 
 * This class is derived from WiEngineWallpaperEngine which is derived from android.service.wallpaper.WallpaperService.Engine 
 * 
 */
class WallPaperEngine extends WiEngineWallpaperEngine {

	final WallPaper wallPaper;
	public GestureDetector gestureDetector;
	public EventDispatcher eventDispatcher;

	WallPaperEngine(WallPaper wallPaper) {
		super(wallPaper);
		this.wallPaper = wallPaper;
	}

	public @Override
	void onResume() {
		//tell the engine to resume and then make the wallpaper visible
		Director.getInstance().resume();
		if (WallPaper.reloadScene)
		{
			// The flag is cleared first so each request rebuilds once. scrollOffset is zeroed
			// before the new SceneLayer is built because BackgroundBuilder places the layer at
			// -scrollOffset times the overflow width, so it starts at x 0.
			WallPaper.reloadScene = false;
			// Rebuild the scene
			Scene scene = Scene.make();

			WallPaper.scrollOffset = 0;
			WallPaper.sceneLayer = new SceneLayer();
			scene.addChild(WallPaper.sceneLayer);
			WallPaper.director.replaceScene(scene);
		}
		super.onResume();
	}

	public @Override
	void onPause() {
		Director.getInstance().pause();
		super.onPause();
	}

	public @Override
	void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		// Init the res 
		WallPaper.director = Director.getInstance();

		WallPaper.director.attachContext(wallPaper);
		setDirector(WallPaper.director);
		eventDispatcher = EventDispatcher.getInstance();
		gestureDetector = new GestureDetector(wallPaper, eventDispatcher);
		gestureDetector.setIsLongpressEnabled(true);

		setTouchEventsEnabled(true);
		// Later engines reuse the director's running scene instead of starting another.
		if (WallPaper.engineCount == 0) 
		{
			// If there's no scene already, create one
			Scene scene = Scene.make();		

			WallPaper.sceneLayer = new SceneLayer();
			scene.addChild(WallPaper.sceneLayer);

			WallPaper.director.runWithScene(scene);
		}
		WallPaper.engineCount++;
	}

	public @Override
	void onDestroy() {
		// don't destroy everything unless this is the last engine
		if (WallPaper.engineCount <= 1)
		{
			Director.getInstance().end();
			WallPaper.engineCount = 0;
		}
		else
		{
			WallPaper.engineCount--;
		}
		super.onDestroy();
	}

	public @Override
	void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);		
		// Moves the layer by the change in offset times the part of the background wider than the
		// screen. With contentWidth 1440 and screenWidth 720, going from offset 0 to 0.5
		// translates by -360, leaving the layer at -0.5 × 720, the position BackgroundBuilder
		// computes.
		WallPaper.sceneLayer.translate(-(WallPaper.contentWidth - WallPaper.screenWidth) * (xOffset - WallPaper.scrollOffset), 0);
		WallPaper.scrollOffset = xOffset;

	}

	public @Override
	void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		super.onSurfaceChanged(holder, format, width, height);			

	}

	public @Override
	void onTouchEvent(MotionEvent event) {
		
		gestureDetector.onTouchEvent(event); 
		// The dispatcher gets a copy of the event, not the one the gesture detector has just read.
		event = MotionEvent.obtain(event);
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN: 
			eventDispatcher.touchesBegan(event);
			break;

		case MotionEvent.ACTION_UP:
			eventDispatcher.touchesEnded(event);
			break;

		case MotionEvent.ACTION_MOVE:
			eventDispatcher.touchesMoved(event);
			break;

		// Cancel and ACTION_OUTSIDE are both passed on as touchesCancelled.
		case MotionEvent.ACTION_CANCEL:
			eventDispatcher.touchesCancelled(event);
			break;

		case MotionEvent.ACTION_OUTSIDE:
			eventDispatcher.touchesCancelled(event);
			break;

		default:
			// Pointer actions carry the pointer index in the upper bits
			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_POINTER_DOWN:
				eventDispatcher.touchesPointerBegan(event);
				return;

			case MotionEvent.ACTION_POINTER_UP:
				eventDispatcher.touchesPointerEnded(event);
				return;

			default:
				return;
			}
		}
	}
}
