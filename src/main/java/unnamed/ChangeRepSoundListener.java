/*
 * On click, opens a SoundPickerDialog for the repetition sound through the settings activity's
 * fragment manager under the tag "rep_sound".
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;

/**
 * Opens the sound picker for the repetition sound.
 */
public class ChangeRepSoundListener implements View.OnClickListener {
	final SettingsActivity activity;

	public ChangeRepSoundListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new SoundPickerDialog(activity, SoundTarget.Repetition).show(activity.getSupportFragmentManager(), "rep_sound");
	}
}
