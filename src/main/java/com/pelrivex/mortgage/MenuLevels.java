/*
 * Builds a scrollable grid of square numbered buttons, five to a row, one for each question of the
 * current category. The count comes from the "levels" extra. Each button is tinted as solved when
 * default preferences hold true under its zero-based index, the key Quiz_panel writes on a correct
 * answer, and onResume repeats that check. A tap on a button opens Quiz_panel at that index, and a
 * tap on the title closes the grid.
 */
package com.pelrivex.mortgage;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

@SuppressWarnings("deprecation")
public class MenuLevels extends AppCompatActivity implements OnClickListener {

	public MainMyApplication app;

	public CustomTextView[] tvLevelButton;
	public int screenHeight;
	public int screenWith;
	public int levelBtnSize;
	public ScrollView scrview;
	public int k_levels = 100;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MainMyApplication) getApplication();

		getBaseContext().getResources();

		setContentView(R.layout.menulevels);

		scrview = (ScrollView) findViewById(R.id.scrview);

		TextView tvTitle;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight = dm.heightPixels;
		screenWith = dm.widthPixels;
		levelBtnSize = screenHeight / 4;
		// Only this width-based size is kept, so five square buttons fill a row: a 1080-pixel-wide
		// screen gives 216-pixel buttons and 216-pixel rows.
		levelBtnSize = screenWith / 5;
		// Quiz_panel.Levels passes its question count here; 100 is used when the extra is absent.
		k_levels = getIntent().getIntExtra("levels", 100);

		tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setOnClickListener(this);


		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle, 2, 25, 15, TypedValue.COMPLEX_UNIT_PT);

		int levelCount = k_levels;

		// Rounds up so a partial last row is still built: 23 levels give 23 / 5 = 4, and since 4 *
		// 5 = 20 < 23 the count becomes 5 rows.
		int rowCount = levelCount / 5;

		if (rowCount * 5 < levelCount) {
			rowCount++;
		}

		// A ScrollView may hold only one direct child, so any children from the layout file are
		// removed before the generated column is added.
		scrview.removeAllViews();

		LinearLayout magicLayout = new LinearLayout(getBaseContext());
		magicLayout.setOrientation(LinearLayout.VERTICAL);
		magicLayout.setGravity(Gravity.CENTER);

		scrview.addView(magicLayout);

		LinearLayout[] llLevelsRows = new LinearLayout[rowCount];
		tvLevelButton = new CustomTextView[k_levels];

		for (int i = 0, a = 0; i < rowCount; i++) {

			llLevelsRows[i] = new LinearLayout(getBaseContext());
			llLevelsRows[i].setOrientation(LinearLayout.HORIZONTAL);
			llLevelsRows[i].setGravity(Gravity.CENTER);
			llLevelsRows[i].setLayoutParams(new ViewGroup.LayoutParams(screenWith, levelBtnSize));
			magicLayout.addView(llLevelsRows[i]);

			// Stops at five buttons per row or when every level is placed. The shared counter
			// keeps running across rows, so with 23 levels the last row holds 3 buttons.
			for (int h = 0; (h < 5) & (a < k_levels); h++, a++) {

				tvLevelButton[a] = new CustomTextView(getBaseContext(), null);
				TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvLevelButton[a], 2, 40, 15, TypedValue.COMPLEX_UNIT_PT);
				// View ids start at 1, but the tag holds the zero-based index, and the tag is what
				// onClick reads.
				tvLevelButton[a].setId(a + 1);
				tvLevelButton[a].setText(String.valueOf(a + 1));

				tvLevelButton[a].setTextColor(ContextCompat.getColor(this, R.color.textwhite));

				//check if current game is success or failed
				String key = String.valueOf(a);
			    // The key is the zero-based index as a string, the same key Quiz_panel saves when
			    // that question is answered correctly.
			    if (PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, false) == true)
			      tvLevelButton[a].setTextColor(getResources().getColor(R.color.textsolved));


				tvLevelButton[a].setBackgroundResource(R.drawable.shape_waterdrop);
				tvLevelButton[a].setGravity(Gravity.CENTER);
				tvLevelButton[a].setLayoutParams(new ViewGroup.LayoutParams(levelBtnSize, levelBtnSize));
				llLevelsRows[i].addView(tvLevelButton[a]);
				tvLevelButton[a].setOnClickListener(this);

				tvLevelButton[a].setTag(a);
			}
		}

	}

	public void onResume() {
		super.onResume();
		// Recolors every button on return, so a question answered correctly in Quiz_panel shows as
		// solved without the grid being rebuilt.
		for (int a = 0; a < k_levels; a++) {

			//checking current levels
		    String key = String.valueOf(a);
		    boolean myScore = PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, false);

			tvLevelButton[a].setTextColor(getResources().getColor(myScore ? R.color.textsolved : R.color.textwhite));

		}
		
	}

	public void onPause() {
		super.onPause();
	}
	
	public void onRestart() {
		super.onRestart();
	}

	public void onClick(View v) {
		
		// The title doubles as a back button and closes the grid.
		if(v.getId() == R.id.title){
			
			finish();
			return;
		}
		
		// The tag is the zero-based index, and Quiz_panel uses it directly as its question index.
		int selectedLevel = Integer.parseInt(v.getTag().toString());
		
		Intent iQuiz = new Intent(this, Quiz_panel.class); 
		iQuiz.putExtra("level", selectedLevel);
		startActivity(iQuiz);
	}
}
