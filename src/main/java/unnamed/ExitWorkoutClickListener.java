/*
 * Click listener that asks the workout activity to leave the current workout through its static
 * exitWorkoutFor helper.
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.NewWorkoutActivity;

public class ExitWorkoutClickListener implements View.OnClickListener {
	final NewWorkoutActivity activity;
	
	public ExitWorkoutClickListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		NewWorkoutActivity.exitWorkoutFor(activity);
	}
}
