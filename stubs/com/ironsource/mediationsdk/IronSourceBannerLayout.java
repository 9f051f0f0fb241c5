// Stand-in for the IronSource ad SDK's banner view (see IronSource): an empty view that holds its
// listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {

	private BannerListener bannerListener;

	public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
		super(activity);
	}

	public void setBannerListener(BannerListener listener) {
		bannerListener = listener;
	}

	BannerListener getBannerListener() {
		return bannerListener;
	}
}
