// Stand-in for a renamed helper of the support library that the app calls: it hands on to
// TextViewCompat and android.util.Log.
package a.b.k;

import android.util.Log;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class k {

	public static final class i {

		public static void m0(TextView textView, int min, int max, int step, int unit) {
			TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, min, max, step, unit);
		}

		public static void X0(String message, Throwable throwable) {
			Log.w("Ads", message, throwable);
		}
	}
}
