package app.quiz;

import android.media.SoundPool;

import com.pelrivex.mortgage.MainMyApplication;

// Called when an audio file is loaded into memory and ready to play. 
public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    
	public final MainMyApplication app;
	
	public SoundLoadListener(MainMyApplication app) {
		this.app = app;
	}
	
    /**
     * Every completed load plays app.soundId once at app.volume on both channels, with no loop and
     * normal rate.
     */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        app.soundLoaded = true;
        app.soundPool.play(app.soundId, app.volume, app.volume, 1, 0, 1.0f); // Play the sound when loaded!
        app.playCount++;
    }
}
