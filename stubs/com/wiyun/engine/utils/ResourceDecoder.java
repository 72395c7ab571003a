/* Stand-in for WiEngine, which no registry serves: turns a stored resource back into its bytes. */
package com.wiyun.engine.utils;

public interface ResourceDecoder {
	byte[] decode(byte[] data);
}
