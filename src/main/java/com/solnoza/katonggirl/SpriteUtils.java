/*
 * Creates engine sprites from asset files, choosing the loader by extension, and builds store
 * intents.
 */
package com.solnoza.katonggirl;

import android.content.Intent;
import android.net.Uri;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 创建精灵的工具类
 * 
 *
 */
public class SpriteUtils
{
	 /**
	 * 根据文件名称创建精灵对象
	 */
		public static Sprite createSprite(String url)
		{
		     // Text after the first dot picks the loader: "sun.png" uses makePNG, anything else,
		     // such as "bg.jpg", uses makeJPG.
		     String suffix = url.substring(url.indexOf(".") + 1).toLowerCase();

		     return suffix.equals("png") ? Sprite.make(Texture2D.makePNG(url)) : Sprite.make(Texture2D.makeJPG(url));
		}
	
	 /**
	 * 跳转AppMatket
	 */
	public static Intent createMarketIntent(String appName) 
	 {
		 return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example."+appName));
	 }
	
	 
	 
}
