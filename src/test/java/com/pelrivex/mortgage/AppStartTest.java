/*
 * Checks that launching the app ends the splash screen and opens the quiz menu, and that the
 * application takes its coin count from saved preferences.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherOpensMenuAndAppReadsSavedCoins() {
		SplashScreenActivity splash = Start.splash();
		Start.next(Quiz_menu.class);
		assertTrue(splash.isFinishing());

		MainMyApplication app = (MainMyApplication) splash.getApplication();
		assertEquals(100, app.coins);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Conis", 42).commit();
		// Calling onCreate again rereads the "Conis" preference, so 42 replaces the 100 seen while
		// nothing was saved.
		app.onCreate();
		assertEquals(42, app.coins);
	}
}
