/* Stand-in for the AdMob SDK, an ad service that is not rebuilt: a request for an ad. */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
