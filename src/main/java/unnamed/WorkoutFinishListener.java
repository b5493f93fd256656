package unnamed;

import com.zalnerel.fitness.activity.NewWorkoutActivity;

/**
 * Finish callback that closes the workout activity when the workout ends; it ignores the reported
 * calorie total.
 */
public class WorkoutFinishListener implements FinishCallback {
	final NewWorkoutActivity activity;
	
	public WorkoutFinishListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFinish(int totalCalories) {
		activity.finish();
	}
}
