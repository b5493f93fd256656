/*
 * Drives the rest between exercises: each tick shows the rest's remaining time, and completion
 * starts the workout timer for the exercise at the activity's current index, with a beep.
 */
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
		// Adding 999 rounds up, so with a 10000 ms rest and 9001 ms elapsed the display shows
		// 00:01 rather than 00:00 until the end.
		long secondsLeft = (NewWorkoutActivity.getRestTimer(activity).getDuration() - elapsedMillis + 999) / 1000;
		((TextView) activity.findViewById(R.id.timer_text_view)).setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));
	}

	@Override
	public void onStepCompleted() {
		CountdownTimer workoutTimer = NewWorkoutActivity.getWorkoutTimer(activity);
		// Exercise durations are in seconds while the timer runs in milliseconds.
		workoutTimer.setDuration(NewWorkoutActivity.getWorkouts(activity).get(NewWorkoutActivity.getCurrentIndex(activity)).getDuration() * 1000);
		workoutTimer.start();
		NewWorkoutActivity.playBeepFor(activity);
	}
}
