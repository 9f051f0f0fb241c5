package com.ixvovo.hindiclass12physics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import app.ids.IdEncoder;

/**
 * Shows one PDF whose path and title arrive as Intent extras, and keeps the current page number in
 * the window title.
 */
public class FullScreenActivity extends Activity implements OnPageChangeListener, OnPageScrollListener{
	private PDFView pdfView;
	/**
	 * These defaults are replaced in onCreate. The activity must be started with extras, because
	 * getExtras() is dereferenced directly.
	 */
	private String title=IdEncoder.encode(-37008930332636L);
	private String filePath=IdEncoder.encode(-37013225299932L);
	private String interstitialPlacement=IdEncoder.encode(-37017520267228L);
	TextView backButton;
	FrameLayout bannerContainer;
	IronSourceBannerLayout banner;
	private int pageIndex = 0;
	/**
	 * Register interstitial Listener
	 */
	private void registerInterstitialListener() {
		IronSource.setInterstitialListener(new InterstitialListener() {

			/**
			 * Indicates that the loading of the ad has failed. Possible failures:
			 * 1. Server-side failure (e.g. no-fill, timeout, connectivity failure, etc.)
			 * 2. Client-side failure (e.g. failed to load the ad from local cache)
			 * This event is not related to the ad being available.
			 */
			@Override
			public void onInterstitialAdLoadFailed(IronSourceError error) {
			}
			/**
			 * The method is called when the ad is ready to be presented.
			 * Once the interstitial ad is triggered ready, you can present the ad at any time.
			 */
			@Override
			public void onInterstitialAdReady() {
			}
			/**
			 * The ad is shown that the ad has opened and is shown on the screen
			 */
			@Override
			public void onInterstitialAdOpened() {
			}
			/**
			 * The method is called when the ad is closed and the user returns to your app from the activity that presented the ad.
			 */
			@Override
			public void onInterstitialAdClosed() {
			}
			/**
			 * The method is called when the ad is clicked
			 */
			@Override
			public void onInterstitialAdClicked() {
			}
			@Override
			public void onInterstitialAdShowSucceeded() {
			}

			@Override
			public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
				showAd();
			}
		});
	}
	/**
	 * shows interstitial ad
	 */
	private void showInterstitial() {
		// Falls back to a Unity or StartApp ad when no IronSource interstitial is ready.
		if (IronSource.isInterstitialReady()) {
			IronSource.showInterstitial(interstitialPlacement);
		} else {
			showAd();
		}
	}
	/**
	 * Shows unity ad when available otherwise shows start app ad
	 */
	private void showAd() {
		if (UnityAds.isReady(Category_Activity.unityPlacementId))
			UnityAds.show(this, Category_Activity.unityPlacementId);
		else
			StartAppAd.showAd(this);
	}
	/**
	 * Sets up banner ad
	 */
	private void setupBanner(){
		bannerContainer = findViewById(R.id.banner_container);
		banner = IronSource.createBanner(this, ISBannerSize.BANNER);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		bannerContainer.addView(banner,0,layoutParams);
		banner.setBannerListener(new BannerListener() {
			@Override
			public void onBannerAdLoaded() {
				banner.setVisibility(View.VISIBLE);
			}
			@Override
			public void onBannerAdLoadFailed(IronSourceError error) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bannerContainer.removeAllViews();
					}
				});
			}
			@Override
			public void onBannerAdClicked() {
			}
			@Override
			public void onBannerAdScreenPresented() {
			}
			@Override
			public void onBannerAdScreenDismissed() {
			}
			@Override
			public void onBannerAdLeftApplication() {
			}
		});
		IronSource.loadBanner(banner, IdEncoder.encode(-37378297520092L));
	}
	@Override
	public void onPageChanged(int page, int pageCount) {
		// pageIndex is zero-based. The title adds 1, so the first page (page = 0) shows as 1.
		pageIndex = page;
		setTitle(String.format(IdEncoder.encode(-37313873010652L), this.title, page+1, pageCount));
	}
	 @Override
	    public void onPageScrolled(int page, float positionOffset, float scrollY) {
	        pdfView.B();
	 }
	@Override
	public void onBackPressed() {
		// An ad is requested first, and the activity then finishes through the default back
		// handling.
		showAd();
        super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenactivity);
		// Runs before this activity's own init and load below, so readiness depends on a load made
		// earlier. The listener is this activity's, so a failed show falls back here.
		registerInterstitialListener();
		showInterstitial();
		filePath = getIntent().getExtras().getString(IdEncoder.encode(-37004635365340L));
		this.title = getIntent().getExtras().getString(IdEncoder.encode(-37043290071004L));
		setTitle(title);
		backButton = findViewById(R.id.btn_backiconlist);
		pdfView = findViewById(R.id.pdfView);
		
		pdfView.Z(true);
		pdfView.fromAsset(filePath)
    	.enableSwipe(true)
    	.swipeHorizontal(false)
    	.enableDoubletap(true)
    	.defaultPage(pageIndex)
    	.onPageChange(this)
    	.onPageScroll(this)
    	.enableAnnotationRendering(false)
    	.password(IdEncoder.encode(-37112009547740L))
    	.enableAntialiasing(true)
    	.load();
		//interstitial
		IronSource.init(this, IdEncoder.encode(-37227973664732L), IronSource.AD_UNIT.INTERSTITIAL);
		IronSource.loadInterstitial();
		//banner
		IronSource.init(this,IdEncoder.encode(-37202203860956L), IronSource.AD_UNIT.BANNER);
		setupBanner();
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses onBackPressed so the back button shows the same ad as the system back key.
				onBackPressed();
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
		IronSource.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IronSource.onResume(this);
	}

	@Override
	protected void onDestroy() {
		IronSource.destroyBanner(banner);
		super.onDestroy();
	}
}
