/* Stand-in for WiEngine, which no registry serves: the root node that the director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public static Scene make() {
		return new Scene();
	}
}
