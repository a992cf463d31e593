/*
 * Exercises a quiz screen opened from the menu: answer marking and scoring, the delayed move to
 * the next question, prev and next at the ends, sound playback and the exit dialog. Time passes
 * only when a test idles the main looper, so delayed steps run only inside idle. Coins, sound and
 * ad state are read and set through the static Quiz_panel.app.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class QuizPanelTest {

	// showQuestion tags the right option "1" and the others "0"
	static TextView option(Quiz_panel quiz, String tag) {
		// findViewWithTag returns the first match in the view tree, so tag "0" yields the first
		// wrong option.
		return (TextView) quiz.getWindow().getDecorView().findViewWithTag(tag);
	}

	static int resId(Drawable drawable) {
		// Gives the resource id that Robolectric recorded when it created the drawable, so
		// backgrounds and icons can be compared by id.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static void idle(long millis) {
		// Runs the main-looper tasks that fall due within the given time; posted delays such as
		// the 1500 ms advance run only through this.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void rightAnswerScoresSavesAndMovesOn() {
		Quiz_panel quiz = Start.quiz("creditreport");
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(quiz);
		int coins = Quiz_panel.app.coins;
		TextView right = option(quiz, "1");
		right.performClick();
		// a second tap before the next question shows counts nothing
		right.performClick();
		assertEquals(R.drawable.mort_round_square_ans_correct, resId(right.getBackground()));
		assertEquals(R.drawable.trueicon, resId(right.getCompoundDrawables()[2]));
		assertEquals("1", Start.text(quiz, R.id.rightans));
		// The right answer adds 5 coins only once and saves the total under "Conis", and it stores
		// true under the question's index "0".
		assertEquals(coins + 5, Quiz_panel.app.coins);
		assertEquals(coins + 5, prefs.getInt("Conis", 0));
		assertTrue(prefs.getBoolean("0", false));
		// The title keeps showing 0 until the delayed advance runs, and 1500 ms of idling moves it
		// to 1/7.
		assertEquals("Credit Report (0/7)", Start.text(quiz, R.id.title));
		idle(1500);
		assertEquals("Credit Report (1/7)", Start.text(quiz, R.id.title));
	}

	@Test
	public void wrongAnswerCountsAndSavesNothing() {
		Quiz_panel quiz = Start.quiz("creditreport");
		TextView wrong = option(quiz, "0");
		wrong.performClick();
		assertEquals(R.drawable.mort_round_square_ans_wrong, resId(wrong.getBackground()));
		assertEquals(R.drawable.falseicon, resId(wrong.getCompoundDrawables()[2]));
		assertEquals("1", Start.text(quiz, R.id.wrongans));
		assertEquals("0", Start.text(quiz, R.id.rightans));
		// Not even the coin count is written, so the preference file stays empty.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(quiz).getAll().isEmpty());
	}

	@Test
	public void movesWrapAfterLastStopAtFirstAndResetOptions() {
		Quiz_panel quiz = Start.quiz("mortgagetitle");
		Quiz_panel.app.showAds = true;
		option(quiz, "0").performClick();
		// Prev on the first question stays at 0, and redrawing it clears the marks left by the
		// wrong answer.
		quiz.findViewById(R.id.prev).performClick();
		assertEquals("Mortgage Title (0/5)", Start.text(quiz, R.id.title));
		int[] options = { R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4 };
		int[] numbers = { R.drawable.num_1, R.drawable.num_2, R.drawable.num_3, R.drawable.num_4 };
		for (int i = 0; i < 4; i++) {
			TextView opt = quiz.findViewById(options[i]);
			assertEquals(R.drawable.mort_round_square_ans, resId(opt.getBackground()));
			// The left drawable is the option's number and the right one, the tick or cross, is
			// removed.
			assertEquals(numbers[i], resId(opt.getCompoundDrawables()[0]));
			assertNull(opt.getCompoundDrawables()[2]);
		}
		for (int i = 0; i < 4; i++) {
			quiz.findViewById(R.id.next).performClick();
		}
		assertEquals("Mortgage Title (4/5)", Start.text(quiz, R.id.title));
		quiz.findViewById(R.id.next).performClick();
		// Next on the last question, 4/5, wraps back to 0/5.
		assertEquals("Mortgage Title (0/5)", Start.text(quiz, R.id.title));
		// no interstitial ever loads, so the ad counter is never reset
		assertEquals(7, Quiz_panel.app.questionsSinceAd);
	}

	@Test
	public void loadedSamplesPlayOnlyWhenSoundIsOn() {
		Quiz_panel quiz = Start.quiz("creditreport");
		// Samples play through the application's SoundPool, and a sample plays only after its load
		// is reported.
		ShadowSoundPool pool = shadowOf(Quiz_panel.app.soundPool);
		Quiz_panel.app.soundEnabled = false;
		option(quiz, "0").performClick();
		// the host refuses to report a sample that was never loaded
		assertThrows(IllegalArgumentException.class, () -> pool.notifyResourceLoaded(R.raw.wrong, true));

		Quiz_panel.app.soundEnabled = true;
		option(quiz, "0").performClick();
		// With sound on, the tap loads the sample and it plays once the load is reported.
		pool.notifyResourceLoaded(R.raw.wrong, true);
		assertTrue(pool.wasResourcePlayed(R.raw.wrong));
		option(quiz, "1").performClick();
		pool.notifyResourceLoaded(R.raw.correct, true);
		assertTrue(pool.wasResourcePlayed(R.raw.correct));
		idle(1500);
		// click3 is loaded when the next question appears after the 1500 ms delay.
		pool.notifyResourceLoaded(R.raw.click3, true);
		assertTrue(pool.wasResourcePlayed(R.raw.click3));
	}

	@Test
	public void exitDialogContinuesOrLeaves() {
		Quiz_panel quiz = Start.quiz("creditreport");
		quiz.findViewById(R.id.menu).performClick();
		// The latest dialog is the one the menu button just showed.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Exit?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		assertEquals(5f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
		assertTrue(dialog.findViewById(R.id.bannerAdView) instanceof AdView);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog buttons dismiss through a posted message, so idle(0) must run before
		// isShowing is checked.
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(quiz.isFinishing());

		// Back shows the same exit dialog, and its "Main Menu" button finishes the quiz.
		quiz.onBackPressed();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Main Menu", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertTrue(quiz.isFinishing());
	}
}
