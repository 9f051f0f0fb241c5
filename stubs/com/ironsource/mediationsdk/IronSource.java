// Stand-in for the IronSource ad mediation SDK: there is no ad network here. Every banner or
// interstitial load reports failure to its listener, no interstitial is ever ready, and showing
// one reports a show failure. A destroyed banner lets go of its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

	public enum AD_UNIT { INTERSTITIAL, BANNER }

	private static InterstitialListener interstitialListener;

	public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
	}

	public static void setInterstitialListener(InterstitialListener listener) {
		interstitialListener = listener;
	}

	public static void loadInterstitial() {
		if (interstitialListener != null)
			interstitialListener.onInterstitialAdLoadFailed(noFill());
	}

	public static boolean isInterstitialReady() {
		return false;
	}

	public static void showInterstitial(String placementName) {
		if (interstitialListener != null)
			interstitialListener.onInterstitialAdShowFailed(noFill());
	}

	public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
		return new IronSourceBannerLayout(activity, size);
	}

	public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
		if (banner.getBannerListener() != null)
			banner.getBannerListener().onBannerAdLoadFailed(noFill());
	}

	public static void destroyBanner(IronSourceBannerLayout banner) {
		banner.setBannerListener(null);
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	private static IronSourceError noFill() {
		return new IronSourceError(IronSourceError.NO_FILL, "no ad network here");
	}
}
