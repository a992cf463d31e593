/*
 * Opens the credit report quiz and taps its title to reach the level grid, then checks the grid's
 * rows, that a numbered cell opens that question and that the grid's own title closes it.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuLevelsTest {

	@Test
	public void headerOpensGridOfTheCategorysQuestions() {
		Start.quiz("creditreport").findViewById(R.id.title).performClick();
		MenuLevels levels = Start.next(MenuLevels.class);
		ViewGroup rows = (ViewGroup) levels.scrview.getChildAt(0);
		// Seven questions at five per row give two rows, the first with five cells and the last
		// with two.
		assertEquals(2, rows.getChildCount());
		assertEquals(5, ((ViewGroup) rows.getChildAt(0)).getChildCount());
		ViewGroup last = (ViewGroup) rows.getChildAt(1);
		assertEquals(2, last.getChildCount());
		TextView seventh = (TextView) last.getChildAt(1);
		assertEquals("7", seventh.getText().toString());

		seventh.performClick();
		// Cell "7" opens index 6 of 7.
		assertEquals("Credit Report (6/7)", Start.text(Start.next(Quiz_panel.class), R.id.title));
		levels.findViewById(R.id.title).performClick();
		assertTrue(levels.isFinishing());
	}
}
