package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.workout.fitness.spartan.R;

/**
 * Moves the workout along on each timer tick and each completed step.
 */
public class WorkoutStepListener implements TimerCallback {
	final NewWorkoutActivity activity;
	
	public WorkoutStepListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTimerTick(long millisUntilFinished) {
		// Shows the time left on every tick.
		NewWorkoutActivity.SET_TIMER_TEXT(activity, millisUntilFinished);
	}

	@Override
	public void onStepCompleted() {
		final int nextStep = NewWorkoutActivity.CURRENT_INDEX(activity) + 1;
		// True while an exercise remains after the current one in this series.
		if(NewWorkoutActivity.WORKOUTS(activity).size() > nextStep) {
			// next exercise in the current series
			NewWorkoutActivity.INC_CURRENT_INDEX(activity);
			
			NewWorkoutActivity.REFRESH_WORKOUT_VIEW(activity);
			// Exercise durations are in seconds and the timer takes milliseconds, so 30 becomes
			// 30000.
			NewWorkoutActivity.WORKOUT_TIMER(activity).setDuration(NewWorkoutActivity.WORKOUTS(activity).get(NewWorkoutActivity.CURRENT_INDEX(activity)).getDuration() * 1000);
			NewWorkoutActivity.PLAY_BEEP_FOR(activity);
			// The rest between exercises runs first, before the next exercise.
			NewWorkoutActivity.REST_TIMER(activity).setDuration(NewWorkoutActivity.EXERCISE_REST_TIME(activity));
			CountdownTimer.start(NewWorkoutActivity.REST_TIMER(activity));
		} else if(NewWorkoutActivity.CURRENT_ROUND(activity) + 1 <= NewWorkoutActivity.TOTAL_ROUNDS(activity)) {
			// next series, starting again from the first exercise
			NewWorkoutActivity.INC_CURRENT_ROUND(activity);
			NewWorkoutActivity.CURRENT_INDEX(activity, 0);
			
			NewWorkoutActivity.REFRESH_WORKOUT_VIEW(activity);
			NewWorkoutActivity.PLAY_BEEP_FOR(activity);
			// The longer series rest runs before the new series begins.
			NewWorkoutActivity.REST_TIMER(activity).setDuration(NewWorkoutActivity.SERIES_REST_TIME(activity));
			CountdownTimer.start(NewWorkoutActivity.REST_TIMER(activity));
		} else {
			// all series done
			NewWorkoutActivity.IS_WORKOUT_RUNNING(activity, true);
			NewWorkoutActivity.PLAY_BEEP_FOR(activity);
			
			NewWorkoutActivity.WORKOUT_CONTAINER(activity).setVisibility(View.GONE);
			// Shows the other apps fragment in place of the hidden workout view.
			activity.getSupportFragmentManager().beginTransaction().add(R.id.other_apps_fragment_container, NewWorkoutActivity.OTHER_APPS_MANAGER(activity)).commit();
			
			NewWorkoutActivity.STOP_BUTTON(activity).setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams stopButtonLayout = (LinearLayout.LayoutParams)NewWorkoutActivity.STOP_BUTTON(activity).getLayoutParams();
			// Clears the stop button's margins since it now stands alone.
			stopButtonLayout.setMargins(0, 0, 0, 0);
			NewWorkoutActivity.STOP_BUTTON(activity).setLayoutParams(stopButtonLayout);
			
			NewWorkoutActivity.PLAY_PAUSE_BUTTON(activity).setVisibility(View.GONE);
			// The listener is removed before exit so no callback reaches this screen.
			NewWorkoutActivity.EXIT_HANDLER(activity).setListener(null);
			NewWorkoutActivity.EXIT_HANDLER(activity).execute();
		}
	}
}
