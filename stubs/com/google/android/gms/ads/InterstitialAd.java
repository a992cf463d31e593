// Stand-in for the Google Mobile Ads SDK's interstitial: no ad ever loads, so none is shown, and
// nothing goes to the network.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false; the SDK returns true once an ad has loaded.
		return false;
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
