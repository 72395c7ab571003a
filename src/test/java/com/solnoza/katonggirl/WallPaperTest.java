/*
 * Runs the wallpaper service and its engines under Robolectric on a 1080x1920 portrait screen and
 * checks their effect on the stub WiEngine director and on WallPaper's static fields. show()
 * builds engines as the picker does, and the tests then feed offsets, touches, visibility and
 * configuration changes through the engine and service callbacks. Because the scene state lives in
 * statics, @Before clears the engine count, reload flag and scroll offset.
 */
package com.solnoza.katonggirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ListView;

import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The wallpaper as the picker starts and drives it; bg.jpg is 1440x1280, so the scale here is 1.5. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp-port")
public class WallPaperTest {
	private final Director director = Director.getInstance();
	private WallPaper wallPaper;

	@Before
	public void startFresh() {
		// Zeroing engineCount makes the first show() count as the first engine, the one that
		// builds the scene.
		WallPaper.engineCount = 0;
		WallPaper.reloadScene = false;
		WallPaper.scrollOffset = 0;
	}

	/** Asks the service for an engine, creates it and shows it. */
	private WallPaperEngine show() {
		// One service per test; later calls add engines to the same service.
		if (wallPaper == null) {
			wallPaper = Robolectric.setupService(WallPaper.class);
		}
		WallPaperEngine engine = (WallPaperEngine) wallPaper.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		return engine;
	}

	/**
	 * y is in pixels from the top, which the stub Node flips against the 1920 display height, so
	 * 1620 becomes 300.
	 */
	private static void touch(WallPaperEngine engine, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void firstSceneIsBuiltFromTheArt() {
		show();
		SceneLayer layer = WallPaper.sceneLayer;
		assertSame(layer, director.runningScene.children.get(0));
		// Both tested orientations match the larger of the two screen-to-art ratios: here
		// max(1080/1440, 1920/1280) = 1.5, so the content width is 1440 × 1.5 = 2160.
		assertEquals(1.5f, WallPaper.scale, 1e-6);
		assertEquals(2160, WallPaper.contentWidth, 1e-3);
		assertEquals(0, WallPaper.backgroundX, 0);

		Sprite sun = SceneLayer.sun;
		assertEquals(0.4f * 2160, sun.positionX, 1e-3);
		assertEquals(0.75f * 1920, sun.positionY, 1e-3);
		RotateBy spin = (RotateBy) ((RepeatForever) sun.actions.get(0)).action;
		assertEquals(5, spin.duration, 0);
		assertEquals(360, spin.angle, 0);

		Sprite[] clouds = {SceneLayer.cloud1, SceneLayer.cloud2, SceneLayer.cloud3};
		float[] heights = {1681.5f, 1512, 1375.5f};
		// The first cloud has no delay, so its repeated action is a bare MoveTo and the loop
		// unwraps a Sequence only when one is there.
		float[] pauses = {0, 4, 8};
		for (int i = 0; i < 3; i++) {
			IntervalAction pass = ((RepeatForever) clouds[i].actions.get(0)).action;
			float pause = 0;
			if (pass instanceof Sequence) {
				pause = ((DelayTime) ((Sequence) pass).actions.get(0)).duration;
				pass = ((Sequence) pass).actions.get(1);
			}
			MoveTo move = (MoveTo) pass;
			assertEquals(pauses[i], pause, 0);
			assertEquals(heights[i], clouds[i].positionY, 1e-3);
			assertEquals(heights[i], move.endY, 1e-3);
			// Each pass runs from 400 left of the content to 400 past its right edge at 2160, in
			// 25 seconds.
			assertEquals(-400, move.startX, 1e-3);
			assertEquals(2160 + 400, move.endX, 1e-3);
			assertEquals(25, move.duration, 0);
		}

		assertEquals(44, layer.particles.zOrder);
		assertFalse(layer.particles.running);
		assertEquals(200, layer.particles.emissionRate, 1e-3);
	}

	@Test
	public void scrollMovesTheSceneByTheChangeOfOffset() {
		// An offset left from an earlier engine shifts the new scene once, by its layer
		WallPaper.scrollOffset = 1;
		// Only the layer moves, by the offset times the content width less the screen width: 1 ×
		// (2160 − 1080) gives −1080, while its children keep their places.
		WallPaperEngine engine = show();
		assertEquals(-1080, WallPaper.sceneLayer.positionX, 1e-3);
		assertEquals(0, SceneLayer.background.positionX, 0);
		assertEquals(0.4f * 2160, SceneLayer.sun.positionX, 1e-3);
		assertEquals(-400, SceneLayer.cloud2.positionX, 1e-3);
		touch(engine, MotionEvent.ACTION_DOWN, 150, 1620);
		// Particles are placed in layer space, so adding the layer's −1080 back gives the touch's
		// screen x.
		assertEquals(150, WallPaper.sceneLayer.positionX + WallPaper.sceneLayer.particles.positionX, 1e-3);
		// From 1 to 0.5 the layer shifts by 0.5 × 1080 = 540, to −540.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(-540, WallPaper.sceneLayer.positionX, 1e-3);
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 0, 0);
		assertEquals(-270, WallPaper.sceneLayer.positionX, 1e-3);
		assertEquals(0.25f, WallPaper.scrollOffset, 0);
	}

	@Test
	public void touchesMoveTheSparklesOnlyWhenTheEffectIsOn() {
		WallPaperEngine engine = show();
		SceneLayer layer = WallPaper.sceneLayer;
		// (150, 300) from the bottom is (100, 200) in the background at scale 1.5
		touch(engine, MotionEvent.ACTION_DOWN, 150, 1620);
		assertTrue(layer.particles.running);
		assertEquals(150, layer.particles.positionX, 1e-3);
		assertEquals(300, layer.particles.positionY, 1e-3);
		touch(engine, MotionEvent.ACTION_MOVE, 180, 1620);
		assertEquals(180, layer.particles.positionX, 1e-3);
		// A 3 px step from 180 is dropped, while the step to 193 moves the sparkles.
		touch(engine, MotionEvent.ACTION_MOVE, 183, 1620);
		assertEquals(180, layer.particles.positionX, 1e-3);
		touch(engine, MotionEvent.ACTION_MOVE, 193, 1620);
		assertEquals(193, layer.particles.positionX, 1e-3);
		touch(engine, MotionEvent.ACTION_MOVE, 193, 1590);
		assertEquals(330, layer.particles.positionY, 1e-3);
		touch(engine, MotionEvent.ACTION_UP, 193, 1590);
		// Up parks the emitter at (2160, 3840), and touches never change the layer's scrollX.
		assertEquals(2160, layer.particles.positionX, 1e-3);
		assertEquals(3840, layer.particles.positionY, 1e-3);
		assertEquals(0, layer.scrollX, 0);

		// commit() writes at once; the flag set next makes the following visible call rebuild the
		// scene, and the rebuilt layer has no particles.
		PreferenceManager.getDefaultSharedPreferences(wallPaper).edit().putBoolean("isOpen", false).commit();
		WallPaper.setReloadScene(true);
		engine.onVisibilityChanged(true);
		assertNull(WallPaper.sceneLayer.particles);
		touch(engine, MotionEvent.ACTION_DOWN, 150, 1620);
		touch(engine, MotionEvent.ACTION_MOVE, 180, 1620);
		touch(engine, MotionEvent.ACTION_UP, 180, 1620);
	}

	@Test
	public void hiddenPausesAndShownResumesAndRebuildsOncePerRequest() {
		WallPaperEngine engine = show();
		SceneLayer first = WallPaper.sceneLayer;
		engine.onVisibilityChanged(false);
		assertTrue(director.paused);
		// This offset change, made while hidden, is dropped by the rebuild that follows, which
		// resets scrollOffset and the layer's x to 0.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);

		WallPaper.setReloadScene(true);
		engine.onVisibilityChanged(true);
		assertFalse(director.paused);
		assertFalse(WallPaper.reloadScene);
		assertEquals(0, WallPaper.scrollOffset, 0);
		SceneLayer rebuilt = WallPaper.sceneLayer;
		assertNotSame(first, rebuilt);
		assertSame(rebuilt, director.runningScene.children.get(0));
		assertEquals(0, rebuilt.positionX, 0);

		// Showing again with no new request keeps the same layer: each request gives one rebuild.
		engine.onVisibilityChanged(true);
		assertSame(rebuilt, director.runningScene.children.get(0));
	}

	@Test
	public void orientationChangeTakesTheScreenSizeAndRebuilds() {
		WallPaperEngine engine = show();
		RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-land");
		// The service stores the new size and requests a rebuild; the scale changes only at the
		// next visible call, to 1920/1440, as the width ratio now beats 1080/1280.
		wallPaper.onConfigurationChanged(wallPaper.getResources().getConfiguration());
		assertEquals(1920, WallPaper.screenWidth, 0);
		assertEquals(1080, WallPaper.screenHeight, 0);
		assertTrue(WallPaper.reloadScene);
		engine.onVisibilityChanged(true);
		assertEquals(1920f / 1440, WallPaper.scale, 1e-6);

		RuntimeEnvironment.setQualifiers("w1080dp-h1920dp-port");
		// An empty Configuration leaves screenWidth at 1920 and asks for no rebuild, though the
		// qualifiers are portrait again.
		wallPaper.onConfigurationChanged(new Configuration());
		assertEquals(1920, WallPaper.screenWidth, 0);
		assertFalse(WallPaper.reloadScene);
	}

	@Test
	public void onlyTheFirstEngineBuildsAndTheLastEndsTheDirector() {
		// A second engine reuses the running scene, destroying it keeps that scene, destroying the
		// last ends the director, and the next engine builds a new scene.
		WallPaperEngine home = show();
		Scene scene = director.runningScene;
		WallPaperEngine preview = show();
		assertSame(scene, director.runningScene);
		preview.onDestroy();
		assertSame(scene, director.runningScene);
		home.onDestroy();
		assertNull(director.runningScene);
		show();
		assertNotNull(director.runningScene);
		assertNotSame(scene, director.runningScene);
	}

	@Test
	public void touchEffectSwitchInSettingsTakesEffectAtTheNextRebuild() {
		WallPaperEngine engine = show();
		ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
		ListView list = settings.get().getListView();
		// Item 0 is isOpen; clicking it turns the effect off, and pausing Settings requests the
		// rebuild that the next visible call performs.
		list.performItemClick(null, 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings.get()).getBoolean("isOpen", true));
		settings.pause();
		engine.onVisibilityChanged(true);
		assertNull(WallPaper.sceneLayer.particles);

		settings.resume();
		list.performItemClick(null, 0, 0);
		settings.pause();
		engine.onVisibilityChanged(true);
		assertNotNull(WallPaper.sceneLayer.particles);
	}
}
