/*
 * On click, opens a SoundPickerDialog for the exercise sound through the settings activity's
 * support fragment manager under the tag "workout_sound".
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;

/**
 * Opens the sound picker for the workout sound.
 */
public class ChangeWorkoutSoundListener implements View.OnClickListener {
	final SettingsActivity activity;

	public ChangeWorkoutSoundListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new SoundPickerDialog(activity, SoundTarget.Exercise).show(activity.getSupportFragmentManager(), "workout_sound");
	}
}
