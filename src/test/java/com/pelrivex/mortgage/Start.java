/*
 * Each helper builds one activity from the intent that the previous screen started, so splash
 * leads to the menu and the menu to a quiz. next asserts that the started intent targets the
 * expected class before it builds the activity, and reading the intent removes it from the
 * application's queue.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Walks the app from its launcher intent, as a person taps through it
final class Start {

	static <T extends Activity> T next(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views can take clicks.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static SplashScreenActivity splash() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
	}

	static Quiz_menu menu() {
		splash();
		return next(Quiz_menu.class);
	}

	static Quiz_panel quiz(String tag) {
		menu().getWindow().getDecorView().findViewWithTag(tag).performClick();
		return next(Quiz_panel.class);
	}
}
