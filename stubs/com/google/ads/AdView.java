/*
 * Stand-in for the AdMob SDK, an ad service that is not rebuilt: a banner that shows nothing. It
 * keeps whether it was asked for an ad and whether it was destroyed.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdRequest request;
	public boolean destroyed;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void destroy() {
		destroyed = true;
	}
}
