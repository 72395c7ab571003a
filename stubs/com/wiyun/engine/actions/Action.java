/* Stand-in for WiEngine, which no registry serves: an action run on a node. None is ticked here. */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;

public abstract class Action extends BaseObject {
}
