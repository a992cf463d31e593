/*
 * Main menu activity whose public methods take a View and act as click handlers. key_cick stores
 * the tapped view's tag as the current category and its display title in the shared application,
 * then opens Quiz_panel. Quiz_panel later reads that category as an asset file name and the title
 * as its header. The other handlers open store pages, show a toast, or share a store link through
 * the system chooser.
 */
package com.pelrivex.mortgage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("NewApi")
public class Quiz_menu extends AppCompatActivity {

	public void key_cick(View v) {
		int level;

		MainMyApplication app = (MainMyApplication) getApplication();
		// The tag doubles as the asset name, because Quiz_panel opens currentLevel + ".txt".
		app.currentLevel = v.getTag().toString();

		String categoryTitle;
		if (app.currentLevel.equals("creditreport")) {
			categoryTitle = "Credit Report";
		} else if (app.currentLevel.equals("mortgagetitle")) {
			categoryTitle = "Mortgage Title";
		} else if (app.currentLevel.equals("mortgageincome")) {
			categoryTitle = "Mortgage Income";
		} else if (app.currentLevel.equals("mortgageappraisal")) {
			categoryTitle = "Mortgage Appraisal";
		} else if (app.currentLevel.equals("mortgageassets")) {
			categoryTitle = "Mortgage Asset";
		} else if (app.currentLevel.equals("mortgage1003")) {
			categoryTitle = "Mortgage-1003";
		} else if (app.currentLevel.equals("")) {
			categoryTitle = "N/A";
		} else {
			// unknown category: keep the previous title
			categoryTitle = app.categoryTitle;
		}
		// An unknown tag leaves the earlier title in place, so a category without a mapping shows
		// whichever title was set before it.
		app.categoryTitle = categoryTitle;

		// -1 is an explicit extra, so Quiz_panel does not fall back to its saved default; its
		// negative check turns it into question 0.
		level = -1;

		Intent iQuiz = new Intent(this, Quiz_panel.class);
		iQuiz.putExtra("level", level);
		startActivity(iQuiz);
	}

	public void RateUs(View v) {
		startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelrivex.mortgage&hl=en")));
	}

	public void RateUsmsg(View v) {
		Toast.makeText(this, "Work in progress. Please rate us to encourge us.", Toast.LENGTH_SHORT).show();
	}

	public void moreapps(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en"));
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_quiz_menu);
	}

	public void shareIt(View v) {
		String packageName = getPackageName();
		Intent shareIntent = new Intent("android.intent.action.SEND");
		shareIntent.setType("text/plain");
		// Builds the link from the running package name, so the shared text always points at this
		// app's own store page.
		String link = "Know and test - Mortgage. https://play.google.com/store/apps/details?id=" + packageName;
		shareIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
		shareIntent.putExtra("android.intent.extra.TEXT", link);
		startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
}
