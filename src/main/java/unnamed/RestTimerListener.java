package unnamed;

import android.widget.TextView;

import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.workout.fitness.spartan.R;

/**
 * Shows the rest's time left, then starts the current exercise with a beep.
 */
public class RestTimerListener implements TimerCallback {
	final NewWorkoutActivity activity;

	public RestTimerListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimerTick(long elapsedMillis) {
		long secondsLeft = (NewWorkoutActivity.REST_TIMER(activity).getDuration() - elapsedMillis + 999) / 1000;
		((TextView) activity.findViewById(R.id.timer_text_view)).setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));
	}

	@Override
	public void onStepCompleted() {
		CountdownTimer workoutTimer = NewWorkoutActivity.WORKOUT_TIMER(activity);
		workoutTimer.setDuration(NewWorkoutActivity.WORKOUTS(activity).get(NewWorkoutActivity.CURRENT_INDEX(activity)).getDuration() * 1000);
		CountdownTimer.start(workoutTimer);
		NewWorkoutActivity.PLAY_BEEP_FOR(activity);
	}
}
