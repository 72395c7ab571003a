package com.solnoza.katonggirl;

/**
 * 添加场景背景图片
 * 
 *
 */
public class BackgroundBuilder
{

	/**
	 * Must run before the sun and clouds are added, because they read the scale, contentWidth and
	 * contentHeight set here.
	 */
	public static void addBackground(SceneLayer layer)
	{
		// Load a sprite
		SceneLayer.background  = SpriteUtils.createSprite("bg.jpg");
		SceneLayer.background.autoRelease();
		float height = SceneLayer.background.getHeight();
		float width =  SceneLayer.background.getWidth();
		
		// Fits the height in portrait and the width in landscape. For example, a 1440x1280 image
		// on a 720x1280 screen gives scale 1.0 and contentWidth 1440. At scrollOffset 0.5,
		// backgroundX = -0.5*(1440-720) = -360.
		WallPaper.scale = WallPaper.screenHeight / height;
		
		// If the screen is landscape，then use the screen width instead.
	
		if (WallPaper.screenWidth > WallPaper.screenHeight)
		{
			WallPaper.scale = WallPaper.screenWidth / width;
		}
		
		WallPaper.contentWidth = width * WallPaper.scale;
		WallPaper.contentHeight = height * WallPaper.scale;
		WallPaper.backgroundX = -WallPaper.scrollOffset * (WallPaper.contentWidth - WallPaper.screenWidth);
		
		layer.setContentSize(WallPaper.contentWidth, WallPaper.contentHeight);
		layer.setPosition(WallPaper.backgroundX, 0);		
		layer.setAnchor(0, 0);
		SceneLayer.background.setAnchor(0, 0);
		SceneLayer.background.setScale(WallPaper.scale);
		SceneLayer.background.setDither(true);
		
		// A JPEG has no alpha, so blending is turned off.
		SceneLayer.background.setBlend(false);
		SceneLayer.background.setPosition(0, 0);
		
		// Add to the layer.
		layer.addChild(SceneLayer.background);
	}
}
