package com.solnoza.katonggirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.a.a.Analytics;
import com.appbrain.AppBrain;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.solnoza.katonggirl";

	@Test
	public void openingShowsThePreferencesAndAdsAndAsksForRebuilds() {
		// These statics outlive a single test, so they are cleared before the activity is built.
		InterstitialAd.shows = 0;
		Analytics.sessionOpen = false;
		WallPaper.reloadScene = false;
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).create();
		Settings settings = controller.get();
		assertTrue(WallPaper.reloadScene);
		// The stub's loadAd posts onReceiveAd to the main looper, so that callback runs only when
		// the looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
		ListAdapter list = settings.getListView().getAdapter();
		String[] keys = {"isOpen", "rating", "share", "fengshu", "xunyicao", "moreApp"};
		assertEquals(keys.length, list.getCount());
		for (int i = 0; i < keys.length; i++) {
			assertEquals(keys[i], ((Preference) list.getItem(i)).getKey());
		}
		AdView banner = (AdView) ((LinearLayout) settings.findViewById(R.id.adView)).getChildAt(0);
		assertNotNull(banner.request);
		assertEquals(1, InterstitialAd.shows);
		// Handing Settings a second received ad leaves the show count at 1.
		settings.onReceiveAd(new InterstitialAd(settings, Settings.adUnitId));
		assertEquals(1, InterstitialAd.shows);

		// The flag is cleared before each step so that each assertTrue proves that step set it.
		WallPaper.reloadScene = false;
		controller.start().resume();
		assertTrue(Analytics.sessionOpen);
		assertTrue(WallPaper.reloadScene);
		WallPaper.reloadScene = false;
		controller.pause();
		assertFalse(Analytics.sessionOpen);
		assertTrue(WallPaper.reloadScene);
		WallPaper.reloadScene = false;
		controller.stop().destroy();
		assertTrue(banner.destroyed);
		assertTrue(WallPaper.reloadScene);
	}

	/**
	 * Returns the next intent Robolectric recorded as started, or null when the click started no
	 * activity.
	 */
	private static Intent click(Settings settings, Preference preference) {
		settings.onPreferenceTreeClick(settings.getPreferenceScreen(), preference);
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void itemsOpenStorePagesShareAndAds() {
		AppBrain.shown.clear();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

		Intent rating = click(settings, settings.findPreference("rating"));
		assertEquals(Intent.ACTION_VIEW, rating.getAction());
		assertEquals("market://details?id=com.solnoza.katonggirl", rating.getDataString());
		assertEquals("market://details?id=com.example.fengshu", click(settings, settings.findPreference("fengshu")).getDataString());
		assertEquals("market://details?id=com.example.xunyicao", click(settings, settings.findPreference("xunyicao")).getDataString());

		// Share sends the web store link, not the market: URI, as both subject and text.
		Intent share = click(settings, settings.findPreference("share"));
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

		// moreApp starts no activity; it asks AppBrain for the offer wall instead.
		assertNull(click(settings, settings.findPreference("moreApp")));
		assertEquals(List.of("offer wall"), AppBrain.shown);
		assertNull(click(settings, new Preference(settings)));

		// Back shows an interstitial, recorded after the offer wall, and finishes the activity.
		settings.onBackPressed();
		assertEquals(List.of("offer wall", "interstitial"), AppBrain.shown);
		assertTrue(settings.isFinishing());
	}
}
