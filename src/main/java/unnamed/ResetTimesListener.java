package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

import java.util.List;

/**
 * Puts every exercise's time back to its default and shows the new values in the list, where
 * each exercise row is followed by a separator.
 */
public class ResetTimesListener implements View.OnClickListener {
	final SettingsActivity activity;

	public ResetTimesListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<ExerciseItem> exercises = WorkoutRepository.getInstance().getExercises();
		ViewGroup list = activity.findViewById(R.id.exercices_list);
		for (int i = 0; i < exercises.size(); i++) {
			exercises.get(i).resetDuration();
			TextView timeText = list.getChildAt(i * 2).findViewById(R.id.workout_time);
			timeText.setText(String.valueOf(exercises.get(i).getDuration()));
		}
	}
}
