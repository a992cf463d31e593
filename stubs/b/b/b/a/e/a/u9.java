// Stand-in for the Google Mobile Ads SDK's renamed interstitial manager: e is the loaded ad, and the
// stand-in never loads one, so e stays null.
package b.b.b.a.e.a;

import android.os.RemoteException;

public final class u9 {

	public interface LoadedAd {
		boolean L0() throws RemoteException;
	}

	public LoadedAd e = null;
}
