/*
 * Text view that always auto-sizes its text uniformly between 2 and 30 points in 2-point steps.
 * The level grid creates these and then replaces that range with its own.
 */
package com.pelrivex.mortgage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class CustomTextView extends AppCompatTextView {

	@SuppressLint("NewApi")
	public CustomTextView(Context context, AttributeSet attr) {
		super(context, attr, 0);

		int MIN = 2;
		int MAX = 30;
		int STEP = 2;

		// Sets the default uniform mode first; the next call replaces its range with the explicit
		// point-based one.
		setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);

		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN, MAX, STEP, TypedValue.COMPLEX_UNIT_PT);
	}
}
