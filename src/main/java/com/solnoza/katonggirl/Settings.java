/*
 * Preference screen for the wallpaper: it loads its items from an XML resource, shows a banner
 * when a WebView database is available and an interstitial once one loads, and turns clicks on
 * keyed items into store, rating or share intents. onCreate, onResume, onPause and onDestroy each
 * set WallPaper's reload flag, so the next engine resume builds a new SceneLayer, which reads the
 * touch-effect setting again from the shared preferences.
 */
package com.solnoza.katonggirl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;

import com.a.a.Analytics;
import com.appbrain.AppBrain;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.Locale;

public class Settings extends PreferenceActivity implements AdListener{
	public static String adUnitId = "YOUR_ADMOB_PUBLISHER_ID";
	private InterstitialAd interstitialAd;
	SharedPreferences preferences=null;

	/**
	 * Fetches the default shared preferences once and caches them; later calls return the cached
	 * instance.
	 */
	public SharedPreferences getDefaultPreferences()
	{
		if(preferences == null) preferences = PreferenceManager.getDefaultSharedPreferences(this);
		return preferences;
	}

	public @Override
	void onBackPressed() {
		// Shows an AppBrain interstitial, then closes the screen without calling the superclass.
		AppBrain.getAdService().showInterstitial(this); finish();
	}

	public CheckBoxPreference checkBox=null;
	AdView adView;

	protected @Override
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.preference);
		// The banner is built and added only when a WebView database instance is returned;
		// otherwise adView stays null and onDestroy skips it.
		if (WebViewDatabase.getInstance(this) != null) {
			adView = new AdView(this, AdSize.SMART_BANNER, adUnitId);
			LinearLayout layout = findViewById(R.id.adView);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		// This activity is the interstitial's listener, so onReceiveAd shows it as soon as it
		// loads.
		interstitialAd = new InterstitialAd(this, adUnitId);
		interstitialAd.loadAd(new AdRequest());
		interstitialAd.setAdListener(this);
		AppBrain.b(this);
		AppBrain.a(this);
		preferences = getDefaultPreferences();
		WallPaper.setReloadScene(true);
	}

	protected @Override
	void onDestroy() {
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
		WallPaper.setReloadScene(true);
	}

	public @Override
	void onDismissScreen(Ad ad) {	
	}

	public @Override
	void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {

	}

	public @Override
	void onLeaveApplication(Ad ad) {

	}

	public @Override
	void onPause() {
		super.onPause();
		Analytics.onPause(this);
		WallPaper.setReloadScene(true);
	}

	public @Override
	boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

		// Items without a key go straight to the default handling. The first two keys match in any
		// letter case and open a store page built from the key; the rest must match exactly. No
		// key matches more than one branch, and the superclass call still runs afterwards.
		if (preference.getKey() != null)
		{
			if (preference.getKey().toLowerCase(Locale.getDefault()).equals("fengshu"))
			{
				Intent intent = SpriteUtils.createMarketIntent(preference.getKey());
				startActivity(intent);
			}

			if (preference.getKey().toLowerCase(Locale.getDefault()).equals("xunyicao"))
			{
				Intent intent = SpriteUtils.createMarketIntent(preference.getKey());
				startActivity(intent);
			}

			if (preference.getKey().equals("moreApp"))
			{
				AppBrain.getAdService().showOfferWall(this);
			}

			if (preference.getKey().equals("rating"))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
				this.startActivity(intent);
			}

			if (preference.getKey().equals("share"))
			{
				Intent i=new Intent(Intent.ACTION_SEND);     
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());     
				i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());     
				startActivity(i);     
			}
		}

		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	public @Override
	void onPresentScreen(Ad ad) {

	}

	public @Override
	void onReceiveAd(Ad ad) {
		// Only the interstitial is shown; any other ad passed in is ignored.
		if (ad == this.interstitialAd)
			{
			this.interstitialAd.show();
			}
	}

	protected @Override
	void onResume() {
		super.onResume();
		Analytics.onResume(this);
		WallPaper.setReloadScene(true);
	}
}
