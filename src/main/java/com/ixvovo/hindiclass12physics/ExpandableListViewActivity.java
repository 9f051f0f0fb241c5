/*
 * Shows a two-level list of entries grouped under titles, opens a tapped entry full screen, and
 * runs ads around it. onCreate builds the data with initData, hands the title list and the
 * title-to-items map to ExpandableItemAdapter, then initializes IronSource for interstitials and
 * banners before wiring the list and back-button listeners. A child tap reads the shared
 * groupTitles and childItems and sends that entry's title and file path to FullScreenActivity,
 * which reads them back under the same IdEncoder keys. This activity loads an interstitial but
 * never shows one itself; FullScreenActivity checks readiness and shows it.
 */
package com.ixvovo.hindiclass12physics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.ExpandableItemAdapter;
import app.ids.IdEncoder;
import model.ItemInfo;

public class ExpandableListViewActivity extends Activity {
	
	/**
	 * ChildClickListener treats index i of this list as the list's groupPosition i, and the title
	 * at that index is the key for that group's children in childItems.
	 */
	private List<String> groupTitles;
	/**
	 * Keyed by the title string itself, so two equal titles would share one entry, and the later
	 * put in initData would replace the earlier list.
	 */
	private HashMap<String, List<ItemInfo>> childItems;
	private ExpandableItemAdapter adapter;
	private ExpandableListView expandableListView;
	TextView backButton;
	FrameLayout bannerContainer;
	/**
	 * Created in setupBanner and released in onDestroy.
	 */
	IronSourceBannerLayout banner;

	public ExpandableListViewActivity() {
		IdEncoder.encode(-45375526625244L);
	}

	/**
	 * Register interstitial Listener
	 */
	private void registerInterstitialListener() {
		// IronSource keeps one interstitial listener, so this replaces any earlier one;
		// FullScreenActivity registers its own in onCreate, and events then go to that one
		// instead.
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
				// A failed interstitial show falls back to a Unity or StartApp ad.
				showAd();
			}
		});
	}
	/**
	 * Shows unity ad when available otherwise shows start app ad
	 */
	private void showAd() {
		// Tries Unity first with the placement id held by Category_Activity; StartApp is used
		// whenever Unity reports not ready.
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
		// Inserted at index 0 so the banner comes before any other child of the container, full
		// width and as tall as its content.
		bannerContainer.addView(banner,0,layoutParams);
		banner.setBannerListener(new BannerListener() {
			@Override
			public void onBannerAdLoaded() {
				// The banner is made visible only once an ad has loaded.
				banner.setVisibility(View.VISIBLE);
			}
			@Override
			public void onBannerAdLoadFailed(IronSourceError error) {
				// The view change is posted to the UI thread; removing every child empties the
				// container so no blank banner space is left.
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
		// The listener is attached before loading starts, so its loaded and failed callbacks apply
		// to this load.
		IronSource.loadBanner(banner, IdEncoder.encode(-43386956767196L));
	}
	/**
	 * exit from activity
	 */
	private void exitScreen(){
		// Runs the default Activity back behaviour, which finishes this screen; this class does
		// not override onBackPressed, so it matches pressing back.
		super.onBackPressed();
	}
	class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
		@Override
		public void onGroupCollapse(int groupPosition) {
		}
	}
	class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
		@Override
		public void onGroupExpand(int groupPosition) {
		}
	}
	class GroupClickListener implements ExpandableListView.OnGroupClickListener {
		@Override
		public boolean onGroupClick(ExpandableListView expandableListView,
									View view, int groupPosition, long id) {
			// Returning false leaves the click unconsumed, so the list still expands or collapses
			// the group by default.
			return false;
		}
	}	
	class ChildClickListener implements ExpandableListView.OnChildClickListener {
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			Intent intent = new Intent();
	    	intent.setClass(getApplicationContext(),
	    			FullScreenActivity.class).putExtra(IdEncoder.encode(-37043290071004L), childItems.get(groupTitles.get(groupPosition)).get(childPosition).getTitle());
	    	intent.setClass(getApplicationContext(),
	    			FullScreenActivity.class).putExtra(IdEncoder.encode(-37004635365340L), childItems.get(groupTitles.get(groupPosition)).get(childPosition).getFilePath());
	    	ExpandableListViewActivity.this.startActivity(intent);
			// Returns false, reporting the click as not handled.
			return false;
		}
	}
	/**
	 * initialize arrays
	 */
	private void initData() {
		// Builds 17 groups, each holding exactly one ItemInfo made of a title and a file path;
		// title indexes 0 to 16 line up with items0 to items16 through the puts below.
		groupTitles = new ArrayList<String>();
		childItems = new HashMap<String, List<ItemInfo>>();
		groupTitles.add(IdEncoder.encode(-45517260546012L));
groupTitles.add(IdEncoder.encode(-46788570865628L));
groupTitles.add(IdEncoder.encode(-46973254459356L));
groupTitles.add(IdEncoder.encode(-47063448772572L));
groupTitles.add(IdEncoder.encode(-47093513543644L));
groupTitles.add(IdEncoder.encode(-47252427333596L));
groupTitles.add(IdEncoder.encode(-46247404986332L));
groupTitles.add(IdEncoder.encode(-46346189234140L));
groupTitles.add(IdEncoder.encode(-46543757729756L));
groupTitles.add(IdEncoder.encode(-46676901715932L));
groupTitles.add(IdEncoder.encode(-47900967395292L));
groupTitles.add(IdEncoder.encode(-48081356021724L));
groupTitles.add(IdEncoder.encode(-48137190596572L));
groupTitles.add(IdEncoder.encode(-47316851843036L));
groupTitles.add(IdEncoder.encode(-47368391450588L));
groupTitles.add(IdEncoder.encode(-47548780077020L));
groupTitles.add(IdEncoder.encode(-47587434782684L));
	    
		List<ItemInfo> items0 = new ArrayList<ItemInfo>();
items0.add(new ItemInfo(IdEncoder.encode(-40157141360604L),IdEncoder.encode(-40268810510300L)));
		List<ItemInfo> items1 = new ArrayList<ItemInfo>();
items1.add(new ItemInfo(IdEncoder.encode(-40401954496476L),IdEncoder.encode(-40444904169436L)));
		List<ItemInfo> items2 = new ArrayList<ItemInfo>();
items2.add(new ItemInfo(IdEncoder.encode(-39637450317788L),IdEncoder.encode(-39611680514012L)));
		List<ItemInfo> items3 = new ArrayList<ItemInfo>();
items3.add(new ItemInfo(IdEncoder.encode(-39749119467484L),IdEncoder.encode(-39792069140444L)));
		List<ItemInfo> items4 = new ArrayList<ItemInfo>();
items4.add(new ItemInfo(IdEncoder.encode(-39955277897692L),IdEncoder.encode(-39998227570652L)));
		List<ItemInfo> items5 = new ArrayList<ItemInfo>();
items5.add(new ItemInfo(IdEncoder.encode(-41295307694044L),IdEncoder.encode(-41338257367004L)));
		List<ItemInfo> items6 = new ArrayList<ItemInfo>();
items6.add(new ItemInfo(IdEncoder.encode(-41402681876444L),IdEncoder.encode(-41445631549404L)));
		List<ItemInfo> items7 = new ArrayList<ItemInfo>();
items7.add(new ItemInfo(IdEncoder.encode(-41733394358236L),IdEncoder.encode(-40745551880156L)));
		List<ItemInfo> items8 = new ArrayList<ItemInfo>();
items8.add(new ItemInfo(IdEncoder.encode(-41033314688988L),IdEncoder.encode(-41144983838684L)));
		List<ItemInfo> items9 = new ArrayList<ItemInfo>();
items9.add(new ItemInfo(IdEncoder.encode(-42454948863964L),IdEncoder.encode(-42506488471516L)));
		List<ItemInfo> items10 = new ArrayList<ItemInfo>();
items10.add(new ItemInfo(IdEncoder.encode(-42609567686620L),IdEncoder.encode(-42729826770908L)));
		List<ItemInfo> items11 = new ArrayList<ItemInfo>();
items11.add(new ItemInfo(IdEncoder.encode(-42850085855196L),IdEncoder.encode(-42832905986012L)));
		List<ItemInfo> items12 = new ArrayList<ItemInfo>();
items12.add(new ItemInfo(IdEncoder.encode(-41956732657628L),IdEncoder.encode(-41939552788444L)));
		List<ItemInfo> items13 = new ArrayList<ItemInfo>();
items13.add(new ItemInfo(IdEncoder.encode(-42274560237532L),IdEncoder.encode(-43494330949596L)));
		List<ItemInfo> items14 = new ArrayList<ItemInfo>();
items14.add(new ItemInfo(IdEncoder.encode(-43571640360924L),IdEncoder.encode(-43691899445212L)));
		List<ItemInfo> items15 = new ArrayList<ItemInfo>();
items15.add(new ItemInfo(IdEncoder.encode(-43833633365980L),IdEncoder.encode(-43885172973532L)));
		List<ItemInfo> items16 = new ArrayList<ItemInfo>();
items16.add(new ItemInfo(IdEncoder.encode(-43936712581084L),IdEncoder.encode(-42888740560860L)));
	    
		// Titles are looked up by index, so reordering the title adds above also changes which
		// items list each title gets.
		childItems.put(groupTitles.get(0), items0);
		childItems.put(groupTitles.get(1), items1);
		childItems.put(groupTitles.get(2), items2);
		childItems.put(groupTitles.get(3), items3);
		childItems.put(groupTitles.get(4), items4);
		childItems.put(groupTitles.get(5), items5);
		childItems.put(groupTitles.get(6), items6);
		childItems.put(groupTitles.get(7), items7);
		childItems.put(groupTitles.get(8), items8);
		childItems.put(groupTitles.get(9), items9);
		childItems.put(groupTitles.get(10), items10);
		childItems.put(groupTitles.get(11), items11);
		childItems.put(groupTitles.get(12), items12);
		childItems.put(groupTitles.get(13), items13);
		childItems.put(groupTitles.get(14), items14);
		childItems.put(groupTitles.get(15), items15);
		childItems.put(groupTitles.get(16), items16);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the lookups below return null.
		setContentView(R.layout.expandablelistview);
		// Keeps the soft keyboard hidden when this screen opens.
		getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		expandableListView = findViewById(R.id.expListView);
		backButton = findViewById(R.id.btn_backiconlist);
		// initData must run before the adapter is built, because the adapter receives the list and
		// map it fills.
		initData();
		adapter = new ExpandableItemAdapter(this, groupTitles, childItems);
		expandableListView.setAdapter(adapter);
		//interstitial
		IronSource.init(this,  IdEncoder.encode(-45431361200092L), IronSource.AD_UNIT.INTERSTITIAL);
		// The listener is registered before loadInterstitial so load events reach it.
		registerInterstitialListener();
		IronSource.loadInterstitial();
		//banner
		IronSource.init(this,IdEncoder.encode(-45543030349788L), IronSource.AD_UNIT.BANNER);
		// setupBanner creates and loads the banner only after the banner unit has been initialized
		// just above.
		setupBanner();
		// The group click, expand and collapse listeners add nothing to the default behaviour;
		// only the child click listener acts.
		expandableListView.setOnGroupClickListener(new GroupClickListener());
		expandableListView.setOnGroupExpandListener(new GroupExpandListener());
		expandableListView.setOnGroupCollapseListener(new GroupCollapseListener());
		expandableListView.setOnChildClickListener(new ChildClickListener());
		
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				exitScreen();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// IronSource is told of each pause and resume so the SDK follows this activity's
		// lifecycle.
		IronSource.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IronSource.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy, while the activity still exists.
		IronSource.destroyBanner(banner);
		super.onDestroy();
	}
}
