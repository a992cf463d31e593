/*
 * Holds process-wide state that the activities read and change: the chosen category and title, the
 * coin balance, the interstitial ad and its question counter, and the sound pool. onCreate
 * requests the interstitial, sets the volume to the music stream's maximum, creates the pool with
 * a SoundLoadListener and restores coins from default preferences. A sound is played by loading
 * it: loadSound queues the resource, and when the load completes the listener plays it at the
 * stored volume and counts the play.
 */
package com.pelrivex.mortgage;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import app.quiz.SoundLoadListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainMyApplication extends Application {

	public String currentLevel = "Level1";
	public String categoryTitle = null;

	public InterstitialAd interstitialAd = null;
	public AdRequest adRequest = null;

	public boolean showAds = false;

	/**
	 * Number of question displays between interstitial attempts; Quiz_panel.showQuestion compares
	 * questionsSinceAd against it.
	 */
	public int adInterval = 7;
	public int questionsSinceAd = 0;

	public int startValue = 500;
	public int coins = 100;

	public boolean soundEnabled = true;
	public SoundPool soundPool;
	public int soundId;
	public float volume;
	public float maxVolume;
	public AudioManager audioManager;
	public boolean soundLoaded = false;
	public int playCount;

	public final void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.adunitid));
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		adBuilder.addTestDevice("CDD92F0A15A3992BF597E4D87A75DF64");
		adBuilder.addTestDevice("D9BC0FD85DA88A53B5704F66CCFE2549");
		adRequest = adBuilder.build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void g() {
				// nothing to do
			}
		});

	}

	/**
	 * Each call loads the resource into the pool again, and SoundLoadListener plays it once it is
	 * ready. When sound is disabled, nothing is loaded and so nothing plays.
	 */
	public void loadSound(int resSound) {
		if (soundEnabled == false)
			return;
		soundId = soundPool.load(this, resSound, 1);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate() {
		super.onCreate();

		loadInterstitialAd();

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = maxVolume;
		playCount = 0;

		// Allows up to 10 streams at once on the music stream.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));

		if (showAds){
			loadInterstitialAd();
		}

		// The key "Conis" is the one Quiz_panel writes after each correct answer; 100 is the
		// starting balance when nothing is saved yet.
		coins = PreferenceManager.getDefaultSharedPreferences(this).getInt("Conis", 100);

	}
}
