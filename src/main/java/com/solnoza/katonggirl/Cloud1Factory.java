package com.solnoza.katonggirl;

import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;

/**
 * 添加云1飄动效果
 * 
 *
 */
public class Cloud1Factory
{
	public static void addCloud1(SceneLayer layer)
	{
		// Place the cloud at 1121/1280 of the screen height
		float cloudHeight = WallPaper.screenHeight * 1121.0f / 1280.0f;
		// For example, screenHeight 1920 gives 1121 * 1.5 = 1681.5.
		SceneLayer.cloud1 = SpriteUtils.createSprite("yun1.png");
		SceneLayer.cloud1.setAnchor(0.5f, 0.5f);
		SceneLayer.cloud1.setScale(WallPaper.scale);
		
		SceneLayer.cloud1.setPosition(-400.0f, cloudHeight);
		SceneLayer.cloud1.setDither(true);
		
		layer.addChild(SceneLayer.cloud1, 2);
		
		// Keep the cloud moving until the end of the world.
		MoveTo moveTo = (MoveTo) MoveTo.make(25.0f, -400.0f, cloudHeight, WallPaper.contentWidth + 400.0f, cloudHeight).autoRelease();
		// Crosses from 400 left of the background to 400 past its right edge in 25 s, then starts
		// over. With contentWidth 1440, that is 2240 pixels, about 90 a second.
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(moveTo).autoRelease();
		SceneLayer.cloud1.runAction(repeatForever);
	}
}
