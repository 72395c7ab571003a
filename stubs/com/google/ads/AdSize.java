/* Stand-in for the AdMob SDK, an ad service that is not rebuilt: the size of a banner. */
package com.google.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
