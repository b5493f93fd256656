package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

/**
 * Handles the minus and plus buttons for the pause between exercises, then refreshes the label in
 * seconds.
 */
public class ExerciseTimeClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public ExerciseTimeClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.time_between_exercises_minus:
			// Only decrements while the value is above zero, so the pause never goes negative.
			if(SettingsActivity.TIME_BETWEEN_EXERCISES(activity) > 0) AppCache.getInstance().setTimeBetweenExercises(SettingsActivity.DEC_TIME_BETWEEN_EXERCISES(activity));
			break;
			
		case R.id.time_between_exercises_plus:
			AppCache.getInstance().setTimeBetweenExercises(SettingsActivity.INC_TIME_BETWEEN_EXERCISES(activity));
			break;
		}
		
		// Runs after either button, so the label always matches the current value.
		SettingsActivity.TIME_BETWEEN_EXERCISES_TEXT(activity).setText(SettingsActivity.TIME_BETWEEN_EXERCISES(activity) + " sec");
	}
}
