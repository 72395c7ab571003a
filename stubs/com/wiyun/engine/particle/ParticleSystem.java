/*
 * Stand-in for WiEngine, which no registry serves: a particle emitter. It keeps its position,
 * whether it is running, its life and emission rate; it emits and draws nothing, and the look
 * that the other setters describe is not kept.
 */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float life;
	public float emissionRate;
	public boolean running = true;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public float getLife() {
		return life;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
	}

	public void setEmissionRate(float emissionRate) {
		this.emissionRate = emissionRate;
	}

	/** Starts emitting again. */
	public void resetSystem() {
		running = true;
	}

	public void stopSystem() {
		running = false;
	}

	public void setDuration(float duration) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float acceleration, float variance) {
	}

	public void setTangentialAccelerationVariance(float acceleration, float variance) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setStartSpinVariance(float spin, float variance) {
	}

	public void setEndSpinVariance(float spin, float variance) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
