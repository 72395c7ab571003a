package com.solnoza.katonggirl;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;

/**
 * 添加太阳精灵
 * 
 *
 */
public class SunFactory
{
	public static void addSun(SceneLayer layer)
	{
		SceneLayer.sun = SpriteUtils.createSprite("sun.png");
		SceneLayer.sun.autoRelease();
		SceneLayer.sun.setScale(WallPaper.scale);
		// The point set above center is the one the sun rotates about.
		SceneLayer.sun.setAnchor(0.5f, 0.597f);
		// Placed 40% across and 75% up the scaled background.
		SceneLayer.sun.setPosition(WallPaper.contentWidth * 0.40f, WallPaper.contentHeight * 0.75f);
		SceneLayer.sun.setDither(true);
		
		layer.addChild(SceneLayer.sun, 3);
		
		// Keep spinning the sun until the end of the world.
		RotateBy rotateBy = (RotateBy) RotateBy.make(5.0f, 360.0f).autoRelease();
		// One full turn every 5 seconds, 72 degrees a second, repeated forever. Z-order 3 keeps
		// the sun above the clouds.
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(rotateBy).autoRelease();
		SceneLayer.sun.runAction(repeatForever);
	}
}
