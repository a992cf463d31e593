/*
 * Drives the quiz menu's buttons and checks what each one starts. Every category opens its quiz on
 * the first line of its asset file, the rate and more-apps buttons open store pages by
 * ACTION_VIEW, feedback shows a toast and share offers a chooser. The clicked helper reads the
 * next started intent right after the click, so it relies on the click starting the activity at
 * once.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizMenuTest {

	/**
	 * Each pair is the view tag that a menu button carries, which Start.quiz looks up, and the
	 * title that the quiz screen shows for it.
	 */
	static final String[][] CATEGORIES = { { "creditreport", "Credit Report" }, { "mortgagetitle", "Mortgage Title" },
			{ "mortgageincome", "Mortgage Income" }, { "mortgageappraisal", "Mortgage Appraisal" },
			{ "mortgageassets", "Mortgage Asset" }, { "mortgage1003", "Mortgage-1003" } };

	static Intent clicked(Quiz_menu menu, int id) {
		menu.findViewById(id).performClick();
		// Returns null when the click started nothing, and each call removes one intent from the
		// application's queue.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void eachCategoryButtonOpensItsFirstQuestion() throws Exception {
		for (String[] category : CATEGORIES) {
			Quiz_panel quiz = Start.quiz(category[0]);
			InputStream in = quiz.getAssets().open(category[0] + ".txt");
			// Each asset line is one question, so the line count is the total shown in the title,
			// as in "Credit Report (0/7)"; split drops trailing empty strings, so a final newline
			// adds nothing.
			String[] lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n");
			// A line holds the question and then its four options, separated by pipes.
			String[] fields = lines[0].split("\\|");
			assertEquals(category[1] + " (0/" + lines.length + ")", Start.text(quiz, R.id.title));
			assertEquals(fields[0], Start.text(quiz, R.id.tv_question));
			assertEquals(fields[1], Start.text(quiz, R.id.opt1));
			assertEquals(fields[2], Start.text(quiz, R.id.opt2));
			assertEquals(fields[3], Start.text(quiz, R.id.opt3));
			assertEquals(fields[4], Start.text(quiz, R.id.opt4));
		}
	}

	@Test
	public void storeButtonsOpenTheirPages() {
		Quiz_menu menu = Start.menu();
		Intent rate = clicked(menu, R.id.rateus);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelrivex.mortgage&hl=en", rate.getDataString());
		Intent more = clicked(menu, R.id.moreapps);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en", more.getDataString());
	}

	@Test
	public void feedbackButtonShowsToast() {
		Start.menu().findViewById(R.id.rateusmsg).performClick();
		assertEquals("Work in progress. Please rate us to encourge us.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareButtonOffersTheAppLink() {
		Intent chooser = clicked(Start.menu(), R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The actual send intent travels inside the chooser as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Know and test - Mortgage. https://play.google.com/store/apps/details?id=com.pelrivex.mortgage",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Mortgage Quiz", share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void emptyTagGivesNaAndUnknownTagKeepsTitle() {
		Quiz_menu menu = Start.menu();
		MainMyApplication app = (MainMyApplication) menu.getApplication();
		View button = new View(menu);
		button.setTag("");
		// An empty tag sets the title to "N/A"; an unknown tag still becomes currentLevel but
		// leaves the previous title as it was.
		menu.key_cick(button);
		assertEquals("N/A", app.categoryTitle);
		button.setTag("unknown");
		menu.key_cick(button);
		assertEquals("unknown", app.currentLevel);
		assertEquals("N/A", app.categoryTitle);
	}
}
