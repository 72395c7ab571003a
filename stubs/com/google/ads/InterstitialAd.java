/*
 * Stand-in for the AdMob SDK, an ad service that is not rebuilt: a full-screen ad with no content.
 * A request is answered later on the main thread, as the SDK does; shows counts what was shown.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	public static int shows;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onReceiveAd(this);
			}
		});
	}

	public void show() {
		shows++;
	}
}
