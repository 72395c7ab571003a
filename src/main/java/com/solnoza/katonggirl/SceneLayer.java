package com.solnoza.katonggirl;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ResourceDecoder;

/**
 * 
 * This class is derived from Layer
 * 
 */
class SceneLayer extends Layer implements ResourceDecoder {

	ParticleSystem particles;
	/**
	 * Read once per layer from isOpen, default true, and WallPaper.prefs must already be set. A
	 * change applies only after the scene is rebuilt.
	 */
	boolean touchEffectEnabled = WallPaper.prefs.getBoolean("isOpen", true);
	
	public SceneLayer() {
		
		// This will enable reading of encrypted resources.
		Director.setResourceDecoder(this);	
		// The background goes first, because the sun and clouds use the scale and sizes it
		// computes.
		BackgroundBuilder.addBackground(this);
		SunFactory.addSun(this);
		Cloud1Factory.addCloud1(this);
		Cloud2Factory.addCloud2(this);
		Cloud3Factory.addCloud3(this);

		if (touchEffectEnabled)
		{
			particles = TouchParticleSystem.create();
			particles.setPosition(WallPaper.screenWidth/2, WallPaper.screenHeight/2);
			// Kept stopped until a touch resets it. Z-order 44 draws it above the sun (3) and
			// clouds (2). When the touch effect is off, particles stays null, so every handler
			// checks touchEffectEnabled first.
			particles.stopSystem();
			this.addChild(particles,44);
		}
		
		//Enable the touches. 
		setTouchEnabled(true);		
		setGestureEnabled(true);
	}

	@Override
	public byte[] decode(byte[] data)
	{
		// Swaps the first two bytes back to restore a scrambled resource
		byte b;
		// Changes the array in place and returns it. Input shorter than two bytes throws
		// ArrayIndexOutOfBoundsException.
		b = data[0];
		data[0] = data[1];
		data[1] = b;
		return data;
	}

	float scrollX;
	float scrollY;

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
            float distanceX, float distanceY)
	{
		if (touchEffectEnabled)
		{
			// Summing each step's distance gives how far the finger has moved since the touch
			// began. Android's y grows downwards and the engine's upwards, so y is added.
			scrollX -= distanceX;
			scrollY += distanceY;
			// Update the particle system position for movement
			// but which means we also have to keep track of the touch down
			// around scrolling.
			if (Math.abs(distanceX) > 5 || Math.abs(distanceY) > 5)
			{
				// Steps of 5 pixels or less still add to the totals but don't move the emitter.
				// touchPoint is in unscaled background space, so (100,200) at scale 1.5 becomes
				// (150,300).
				particles.setPosition((touchPoint.x * WallPaper.scale) + scrollX, (touchPoint.y * WallPaper.scale) + scrollY);	
			}
		}	

		return true;
	}
	WYPoint touchPoint;
	@Override
	public boolean wyTouchesBegan(MotionEvent event)
	{	

		if (touchEffectEnabled)
		{
			touchPoint = background.convertTouchToNodeSpaceAR(event);
			particles.setPosition(touchPoint.x * WallPaper.scale, touchPoint.y * WallPaper.scale);
			particles.resetSystem();
		}
		return false;
	}
	
	@Override
	public final boolean wyTouchesEnded(MotionEvent event)
	{
		if (touchEffectEnabled)
		{
			// Parks the emitter off screen at twice the screen size instead of stopping it.
			particles.setPosition(WallPaper.screenWidth * 2.0f, WallPaper.screenHeight * 2.0f);
			//reset scroll
			scrollX = 0;
			scrollY = 0;
		}
		return false;
	}

	/**
	 * These are static, so each new SceneLayer overwrites the previous layer's sprites.
	 */
	public static Sprite cloud1;
	public static Sprite cloud2;
	public static Sprite cloud3;
	public static Sprite sun;
	public static Sprite background;
}
