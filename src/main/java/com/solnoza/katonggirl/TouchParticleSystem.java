package com.solnoza.katonggirl;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public final class TouchParticleSystem extends QuadParticleSystem {
	private TouchParticleSystem() {
		// Holds at most 200 live particles.
		super(200);

		// SceneLayer stops it at creation and restarts it with resetSystem on each touch.
		setDuration(-1);
		
		setSpeedVariance(80, 20);

		// radial acceleration
		setRadialAccelerationVariance(-120, 0);

		// tangential acceleration
		setTangentialAccelerationVariance(30, 0);

		// angle
		setDirectionAngleVariance(90, 360);

		// life of particles
		setLifeVariance(1.0f, 1.0f);

		// color of particles
		setStartColorVariance(1, 1, 1, 1, 0, 0, 0, 1);
		setEndColorVariance(0, 0, 0, 1, 0, 0, 0, 1);

		// size, in pixels
		setStartSizeVariance(40.0f, 10.0f);
		setEndSizeVariance(-1, 0.0f);

		// spin changes per second
		setStartSpinVariance(0, 0);
		setEndSpinVariance(360, 0);

		// emits per second
		setEmissionRate(getMaxParticleCount() / getLife());

		// texture

		setTexture(Texture2D.makePNG("gesture.png"));

		// With life 1.0, the emission rate above is 200 / 1.0 = 200 a second. Additive blending
		// makes overlapping particles brighter.
		setBlendAdditive(true);
	}

	public static ParticleSystem create() {
		return new TouchParticleSystem();
	}
}
