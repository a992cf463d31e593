// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: it only holds
// what the app puts in. Nothing goes to the network.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

	public int o;
	public final List<String> testDevices = new ArrayList<String>();

	public static final class Builder {

		public final AdRequest a = new AdRequest();

		public Builder addTestDevice(String deviceId) {
			// Only adds the id to the list; the SDK also uses it to serve test ads on that device.
			a.testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return a;
		}
	}
}
