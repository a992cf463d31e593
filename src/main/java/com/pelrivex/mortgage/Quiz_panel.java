/*
 * Runs one category's quiz. onCreate reads the asset named after the current category and splits
 * it into lines of the form question|option|option|option|option|letter. showQuestion fills the
 * views and tags the option named by the letter "1" and the others "0". A tap on a correct option
 * saves the question as solved, advances the index with wraparound, adds 5 coins, plays a sound
 * and schedules nextQuestionTask to show the next question after 1.5 s, with a flag blocking
 * repeat taps until then. A wrong tap marks the option and counts it. Back shows an exit dialog
 * prepared in advance and then builds a fresh one.
 */
package com.pelrivex.mortgage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.DialogOwner;
import app.quiz.ExitDialog;

import java.io.IOException;
import java.io.InputStream;

public class Quiz_panel extends AppCompatActivity implements DialogOwner {

	/**
	 * Static, so nextQuestionTask and any instance reach the same application object assigned in
	 * onCreate.
	 */
	public static MainMyApplication app;
	public String categoryName;
	public String[] questions;
	public int questionCount = 0;
	public int rightCount = 0;
	public int wrongCount = 0;
	public TextView titleView;

	/**
	 * Zero-based index into questions; it is also the preference key that marks the question
	 * solved.
	 */
	public int questionIndex = 1;
	public TextView rightView;
	public TextView wrongView;
	
	public ExitDialog exitDialog = null;
	public Handler handler = null;
	/**
	 * True from a correct tap until nextQuestionTask runs.
	 */
	public boolean nextQuestionPending = false;

	public int opt1Icon = 0;
	public int opt2Icon = 0;
	public int opt3Icon = 0;
	public int opt4Icon = 0;

	public void key_cick(View v) {
		String tagAns = v.getTag().toString();

		TextView ansView = (TextView) v;

		int iconID = 0;

		if (v.getId() == R.id.opt1) {
			iconID = opt1Icon;
		} else if (v.getId() == R.id.opt2) {
			iconID = opt2Icon;
		} else if (v.getId() == R.id.opt3) {
			iconID = opt3Icon;
		} else {
			iconID = opt4Icon;
		}

		// showQuestion tags only the option named by the answer letter "1", so every other option
		// takes the wrong-answer branch.
		if (tagAns.equalsIgnoreCase("1")) { // Correct answer
			// Taps before the next question shows are ignored.
			if (nextQuestionPending) {
				return;
			}
			nextQuestionPending = true;
			{
				// saving question no
				String key = String.valueOf(questionIndex);
			    
	    	    // Saved under the index before it advances, so the question just answered is the
	    	    // one marked. The coins written here are the pre-reward amount; the second write
	    	    // below stores the balance after the +5.
	    	    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
	    	    editor.putBoolean(key, true);
	    	    editor.putInt("Conis", app.coins);
	    	    editor.apply();
			}
			
			questionIndex++;
			// Wraps after the last question: with 10 questions, a correct answer at index 9 moves
			// to 0.
			if (questionIndex >= questionCount) {
				questionIndex = 0;
			}
			
			app.coins += 5;
			

    	    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
    	    editor.putInt("Conis", app.coins);
    	    editor.apply();


			// The answered question stays on screen for 1.5 s. The index has already moved, and
			// the task shows whatever the index holds when it runs, so MoveNext or MovePrev during
			// the delay change what it shows.
			handler.postDelayed(nextQuestionTask, 1500); // Move to next
			// loadSound plays the sound once loading completes, so this call both loads and plays
			// it.
			app.loadSound(R.raw.correct);

			rightCount++;
			rightView.setText(String.valueOf(rightCount));
			ansView.setBackgroundResource(R.drawable.mort_round_square_ans_correct);

			// Keeps the option's number icon on the left and adds the check mark on the right.
			ansView.setCompoundDrawablesWithIntrinsicBounds(iconID, 0, R.drawable.trueicon, 0);


		} else { // Wrong answer
			// No guard here, so repeated wrong taps, even on the same option, each add to the
			// wrong count.
			app.loadSound(R.raw.wrong);

			wrongCount++;
			wrongView.setText(String.valueOf(wrongCount));
			ansView.setBackgroundResource(R.drawable.mort_round_square_ans_wrong);

			ansView.setCompoundDrawablesWithIntrinsicBounds(iconID, 0, R.drawable.falseicon, 0);

		}
	}

	public void onBackPressed() {
		// Shows the prepared dialog with its rating preset to 5 stars, then builds a new one, so
		// each ExitDialog instance is shown at most once.
		ExitDialog dialog = (exitDialog);
		dialog.ratingBar.setRating(5);
		dialog.dialogBuilder.create().show();
		
		exitDialog = new ExitDialog(this, this, "Exit?", "Are you sure you want to exit?", "Continue", "Main Menu");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.view_quiz_panel);
		app = (MainMyApplication) getApplication();
		String fileName = null;
		try {
			Intent i1 = getIntent();
			// Uses the "level" extra when present; otherwise the saved LastGame value, or 0 if
			// that is unset.
			questionIndex = i1.getIntExtra("level", PreferenceManager.getDefaultSharedPreferences(app).getInt("LastGame", 0));
		} catch (NumberFormatException e2) {
			questionIndex = PreferenceManager.getDefaultSharedPreferences(app).getInt("LastGame", 0);
		}
		
		// Quiz_menu sends -1, which ends up here as question 0.
		if (questionIndex < 0) {
			questionIndex = 0;
		}
		
		handler = new Handler();
		
		opt1Icon = R.drawable.num_1;
		opt2Icon = R.drawable.num_2;
		opt3Icon = R.drawable.num_3;
		opt4Icon = R.drawable.num_4;

		rightView = (TextView) findViewById(R.id.rightans);
		wrongView = (TextView) findViewById(R.id.wrongans);

		{
			getResources().getIdentifier(app.currentLevel, "raw", getPackageName());
			// The category chosen in Quiz_menu names the asset, for example creditreport.txt.
			fileName = app.currentLevel + ".txt";
		}

		String fileData = null;
		try {
			InputStream is = getAssets().open(fileName);
			// The buffer is sized from available() and filled by a single read call.
			int size = is.available();

			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the buffer into a string.
			fileData = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// String.split drops trailing empty strings, so a final newline does not add an empty
		// question.
		questions = fileData.split("\n");
		
		questionCount = questions.length;

		categoryName = app.categoryTitle;

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(categoryName);

		showQuestion(questionIndex);
		
		// Prepared but not shown yet; onBackPressed shows it.
		exitDialog = new ExitDialog(this, this, "Exit?", "Are you sure you want to exit?", "Continue", "Main Menu");
	}

	// the Runnable
	public Runnable nextQuestionTask = new Runnable() {
		@Override
		public void run() {
			// Clears the guard first so a correct tap on the new question is accepted.
			nextQuestionPending = false;
			app.loadSound(R.raw.click3);
			showQuestion(questionIndex);
		}
	};

	public final void showQuestion(int questionNo) {
		// Every display counts, including the first one and MoveNext or MovePrev. With adInterval
		// 7, an ad is tried from the 7th display on, and the counter resets only when an ad is
		// actually shown.
		app.questionsSinceAd++;

		if (app.questionsSinceAd >= app.adInterval && app.showAds == true) {
			app.interstitialAd.loadAd(app.adRequest);

			// is the interstitial ready to be shown?
			if (app.interstitialAd.isLoaded()) {
				app.interstitialAd.show();
				app.questionsSinceAd = 0;
			} else {
				app.interstitialAd.loadAd(app.adRequest);
			}
		}

		TextView tv_question = (TextView) findViewById(R.id.tv_question);
		TextView opt1 = (TextView) findViewById(R.id.opt1);
		TextView opt2 = (TextView) findViewById(R.id.opt2);
		TextView opt3 = (TextView) findViewById(R.id.opt3);
		TextView opt4 = (TextView) findViewById(R.id.opt4);

		// ResetView ignores its argument and restores all four options.
		ResetView(opt1);

		// Shows the zero-based index, so the first of 20 questions reads (0/20).
		String questionHead = categoryName + " (" + questionNo + "/" + questionCount + ")";
		titleView.setText(questionHead);

		// Each line needs at least six fields: the question, four options and an answer letter
		// from a to d.
		String[] content = questions[questionNo].split("\\|");

		String question = (questions[questionNo]).split("\\|")[0];
		tv_question.setText(question);

		opt1.setText(content[1]);
		opt2.setText(content[2]);
		opt3.setText(content[3]);
		opt4.setText(content[4]);

		opt1.setTag("0");
		opt2.setTag("0");
		opt3.setTag("0");
		opt4.setTag("0");

		String answerKey = content[5];

		// Any other letter leaves all four options tagged "0", so no tap counts as correct.
		if (answerKey.equalsIgnoreCase("a")) {
			opt1.setTag("1");
		} else if (answerKey.equalsIgnoreCase("b")) {
			opt2.setTag("1");
		} else if (answerKey.equalsIgnoreCase("c")) {
			opt3.setTag("1");
		} else if (answerKey.equalsIgnoreCase("d")) {
			opt4.setTag("1");
		}
	}

	public void Menu(View v) {
		onBackPressed();
	}

	/**
	 * Opens the grid of this category's questions, one button per line of its file.
	 */
	public void Levels(View v) {
		Intent iLevels = new Intent(this, MenuLevels.class);
		// Passes the number of question lines, so the grid gets one button per question; picking a
		// button reopens this activity at that index.
		iLevels.putExtra("levels", questionCount);
		startActivity(iLevels);
	}

	public void MoveNext(View v) {
		questionIndex++;
		// Wraps around to the first question after the last, the same as after a correct answer.
		if (questionIndex >= questionCount) {
			questionIndex = 0;
		}
		showQuestion(questionIndex);
	}

	public void MovePrev(View v) {
		questionIndex--;
		// Stays at 0 instead of wrapping, unlike MoveNext.
		if (questionIndex < 0) {
			questionIndex = 0;
		}
		showQuestion(questionIndex);
	}
	
	
	// Restores the default look of all four answer options
	public void ResetView(View v) {
		for(int i = 1; i <= 4; i++){
			
			// Finds opt1 to opt4 and num_1 to num_4 by name, so those view ids and drawables must
			// keep these exact names.
			TextView tv = (TextView) findViewById(getResources().getIdentifier("opt" + i, "id", getPackageName()));
			
			
			tv.setBackgroundResource(R.drawable.mort_round_square_ans);
			tv.setCompoundDrawablesWithIntrinsicBounds(getResources()
					.getIdentifier("num_" + i, "drawable", getPackageName()), 0, 0, 0);
			
		}
		
	}
}
