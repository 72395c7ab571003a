package com.solnoza.katonggirl;

import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;

/**
 * 添加云2飄动效果
 * 
 * 
 */
public class Cloud2Factory
{
	public static void addCloud2(SceneLayer layer)
	{
		// Place the cloud at 1008/1280 of the screen height
		float cloudHeight = WallPaper.screenHeight * 1008.0f / 1280.0f;
		// For example, screenHeight 1920 gives 1008 * 1.5 = 1512.
		SceneLayer.cloud2 = SpriteUtils.createSprite("yun2.png");
		SceneLayer.cloud2.setAnchor(0.5f, 0.5f);
		SceneLayer.cloud2.setScale(WallPaper.scale);
		
		// Starts at the same x the move begins from, 400 left of the background.
		SceneLayer.cloud2.setPosition(-400.0f, cloudHeight);
		SceneLayer.cloud2.setDither(true);
		
		layer.addChild(SceneLayer.cloud2, 2);
		
		// Keep the cloud moving until the end of the world.
		MoveTo moveTo = (MoveTo) MoveTo.make(25.0f, -400.0f, cloudHeight, WallPaper.contentWidth + 400.0f, cloudHeight).autoRelease();
		
		// Use a sequence so we can pause between iterations.
		Sequence sequence = (Sequence) Sequence.make((DelayTime)(DelayTime.make(4.0f).autoRelease()), moveTo).autoRelease();
		
		// Each pass is a 4 s pause followed by the 25 s move, one crossing every 29 s, so this
		// cloud drifts out of step with cloud1.
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(sequence).autoRelease();
		SceneLayer.cloud2.runAction(repeatForever);
	}
}
