// Stand-in for the Unity Ads SDK: there is no ad network here, so no placement is ever ready.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {

	public static boolean isReady(String placementId) {
		return false;
	}

	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", "no ad to show for " + placementId);
	}
}
