package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.NewWorkoutActivity;

/**
 * Play/pause handler that flips the workout activity's paused state by reading it and writing back
 * the opposite.
 */
public class ToggleClickListener implements View.OnClickListener {
	final NewWorkoutActivity activity;
	
	public ToggleClickListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NewWorkoutActivity.setPaused(activity, !NewWorkoutActivity.isPaused(activity));
	}
}
