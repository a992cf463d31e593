/*
 * Has no layout of its own; it opens the quiz menu and finishes at once, so Back from the menu
 * does not return here.
 */
package com.pelrivex.mortgage;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {
	@Override
	  public void onCreate(Bundle savedInstanceState) {
		 
	    super.onCreate(savedInstanceState);
	    
	    startActivity(new Intent(this, Quiz_menu.class));
	    
	    finish();
	  }
	}
