// Stand-in for the Google Mobile Ads SDK's interstitial: no ad ever loads (a_5.e stays null), so
// none is shown, and nothing goes to the network.
package com.google.android.gms.ads;

import android.content.Context;

import b.b.b.a.e.a.u9;

public final class InterstitialAd {

	public final u9 a_5 = new u9();

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
