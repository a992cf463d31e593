package com.pelrivex.mortgage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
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
		int SPEED = 2;

		// Both branches make the same call, so uniform auto-sizing applies on every SDK level.
		if (Build.VERSION.SDK_INT >= 27)
			setAutoSizeTextTypeWithDefaults(1);
		else
			setAutoSizeTextTypeWithDefaults(1);

		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN, MAX, SPEED, TypedValue.COMPLEX_UNIT_PT);
	}
}
