/*
 * Stand-in for the AppBrain SDK, an ad service that is not rebuilt. Its ad service shows nothing
 * and keeps what it was asked to show in shown.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppBrain {
	public static final List<String> shown = new ArrayList<>();
	private static final AdService service = new AdService();

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static AdService getAdService() {
		return service;
	}

	public static final class AdService {
		/** An interstitial ad. */
		public void showInterstitial(Activity activity) {
			shown.add("interstitial");
		}

		/** The offer wall. */
		public void showOfferWall(Activity activity) {
			shown.add("offer wall");
		}
	}
}
