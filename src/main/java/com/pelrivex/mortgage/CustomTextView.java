package com.pelrivex.mortgage;

import a.b.k.k;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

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

		k.i.m0(this, MIN, MAX, SPEED, 3);
	}
}
