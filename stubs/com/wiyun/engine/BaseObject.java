/* Stand-in for WiEngine, which no registry serves: the base of its objects. Memory is the JVM's here. */
package com.wiyun.engine;

public class BaseObject {
	/** Hands the object to the engine's release pool; returns the object itself. */
	public BaseObject autoRelease() {
		return this;
	}
}
