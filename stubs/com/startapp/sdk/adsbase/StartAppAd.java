// Stand-in for the StartApp ad SDK: there is no ad network here, so it shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public static void showAd(Context context) {
		Log.i("StartAppAd", "no ad to show");
	}
}
