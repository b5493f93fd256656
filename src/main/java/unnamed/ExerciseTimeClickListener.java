/*
 * Handles the minus and plus buttons for the rest time between exercises on the settings screen,
 * stores the new value in AppCache and refreshes the label.
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

public class ExerciseTimeClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public ExerciseTimeClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.time_between_exercises_minus:
			// The guard keeps the time from going below zero; at 0, a minus tap changes nothing.
			if(SettingsActivity.getTimeBetweenExercises(activity) > 0) AppCache.getInstance().setTimeBetweenExercises(SettingsActivity.decrementTimeBetweenExercises(activity));
			break;
			
		case R.id.time_between_exercises_plus:
			AppCache.getInstance().setTimeBetweenExercises(SettingsActivity.incrementTimeBetweenExercises(activity));
			break;
		}
		
		// Runs on every click, so the label is rewritten even when the guard blocked a change,
		// showing for example "0 sec".
		SettingsActivity.getTimeBetweenExercisesText(activity).setText(SettingsActivity.getTimeBetweenExercises(activity) + " sec");
	}
}
