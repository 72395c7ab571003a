package com.solnoza.katonggirl;

import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;

/**
 * 添加云3飄动效果
 * 
 *
 */
public class Cloud3Factory
{
	public static void addCloud3(SceneLayer layer)
	{
		// Place the cloud at 917/1280 of the screen height
		float cloudHeight = WallPaper.screenHeight * 917.0f / 1280.0f;
		// For example, screenHeight 1920 gives 917 * 1.5 = 1375.5, the lowest of the three clouds.
		SceneLayer.cloud3 = SpriteUtils.createSprite("yun3.png");
		SceneLayer.cloud3.setAnchor(0.5f, 0.5f);
		SceneLayer.cloud3.setScale(WallPaper.scale);
		
		// Starts at the same x the move begins from, 400 left of the background.
		SceneLayer.cloud3.setPosition(-400.0f, cloudHeight);
		SceneLayer.cloud3.setDither(true);
		
		layer.addChild(SceneLayer.cloud3, 2);
		
		// Keep the cloud moving until the end of the world.
		MoveTo moveTo = (MoveTo) MoveTo.make(25.0f, -400.0f, cloudHeight, WallPaper.contentWidth + 400.0f, cloudHeight).autoRelease();
		
		// Use a sequence so we can pause between iterations.
		Sequence sequence = (Sequence) Sequence.make((DelayTime)(DelayTime.make(8.0f).autoRelease()), moveTo).autoRelease();
		
		// An 8 s pause before each 25 s move gives one crossing every 33 s, recurring less often
		// than cloud2's 29 s.
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(sequence).autoRelease();
		SceneLayer.cloud3.runAction(repeatForever);
	}
}
