/* Stand-in for the AdMob SDK, an ad service that is not rebuilt: an ad. */
package com.google.ads;

public interface Ad {
}
