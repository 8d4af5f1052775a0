// Stand-in for the ad service's banner view (com.google.ads.AdView), which no package registry
// serves. It is an empty View that keeps the banner's room (its size in dp): no ad is fetched or
// drawn.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		float dp = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams(Math.round(adSize.width * dp),
				Math.round(adSize.height * dp)));
	}

	public void loadAd(AdRequest request) {
	}
}
