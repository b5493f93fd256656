/*
 * Previews a sound when a radio button is clicked: it looks up a player for that sound or creates
 * one, attaches a listener that releases the player when playback ends, and starts it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

/**
 * Plays the sound for the clicked radio button, whose id is its index into SoundNames.resources.
 */
class SoundPreviewClickListener implements View.OnClickListener {
	final SoundPickerDialog soundDialog;
	
	SoundPreviewClickListener(SoundPickerDialog soundDialog) {
		this.soundDialog = soundDialog;
	}
	
	@Override
	public void onClick(View v) {
		int sound = SoundNames.resources[v.getId()];
		MediaPlayer mp = soundDialog.mediaPlayers.get(sound);
		
		if(mp == null) {
			// MediaPlayer.create returns a player that is already prepared, so only a player taken
			// from the map is prepared here.
			mp = MediaPlayer.create(soundDialog.settingsActivity, sound);
		} else {
			try {
				mp.prepare();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
		
		mp.setOnCompletionListener(new SoundPreviewCompletionListener(this));
		mp.start();
	}
}
