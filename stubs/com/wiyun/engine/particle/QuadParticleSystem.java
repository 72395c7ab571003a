/* Stand-in for WiEngine, which no registry serves: a particle system that draws each particle as a quad. */
package com.wiyun.engine.particle;

public abstract class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
