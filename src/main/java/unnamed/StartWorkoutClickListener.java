package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.NewWorkoutActivity;

/**
 * Leaves the workout when clicked.
 */
public class StartWorkoutClickListener implements View.OnClickListener {
	final NewWorkoutActivity activity;
	
	public StartWorkoutClickListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		NewWorkoutActivity.exitWorkoutFor(activity);
	}
}
