/*
 * Timer callback that drives a workout through its exercises and series. Each tick writes the
 * elapsed time to the activity. Each completed step does one of three things: it moves to the next
 * exercise with the exercise rest time, starts the next series from the first exercise with the
 * series rest time, or ends the workout. Ending hides the exercise view, adds the other-apps
 * fragment and leaves only the stop button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.workout.fitness.spartan.R;

public class WorkoutStepListener implements TimerCallback {
	final NewWorkoutActivity activity;
	
	public WorkoutStepListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTimerTick(long elapsedMillis) {
		// Shows the time on every tick.
		NewWorkoutActivity.setTimerText(activity, elapsedMillis);
	}

	@Override
	public void onStepCompleted() {
		final int nextStep = NewWorkoutActivity.getCurrentIndex(activity) + 1;
		// With five exercises, index 3 gives nextStep 4 and the workout advances; at index 4,
		// nextStep is 5, which is not below the size, so control falls through to the series
		// check.
		if(NewWorkoutActivity.getWorkouts(activity).size() > nextStep) {
			// next exercise in the current series
			NewWorkoutActivity.incrementCurrentIndex(activity);
			
			// The index was incremented first, so the refreshed view and the new duration both
			// belong to the next exercise.
			NewWorkoutActivity.refreshWorkoutView(activity);
			// Multiplies the exercise duration by 1000 for the timer, so 30 becomes 30000.
			NewWorkoutActivity.getWorkoutTimer(activity).setDuration(NewWorkoutActivity.getWorkouts(activity).get(NewWorkoutActivity.getCurrentIndex(activity)).getDuration() * 1000);
			NewWorkoutActivity.playBeepFor(activity);
			NewWorkoutActivity.getRestTimer(activity).setDuration(NewWorkoutActivity.getExerciseRestTime(activity));
			NewWorkoutActivity.getRestTimer(activity).start();
		} else if(NewWorkoutActivity.getCurrentRound(activity) + 1 <= NewWorkoutActivity.getTotalRounds(activity)) {
			// next series, starting again from the first exercise
			NewWorkoutActivity.incrementCurrentRound(activity);
			// Round 2 of 3 passes the check and becomes round 3, while round 3 of 3 falls through
			// to the end of the workout.
			NewWorkoutActivity.setCurrentIndex(activity, 0);
			
			NewWorkoutActivity.refreshWorkoutView(activity);
			NewWorkoutActivity.playBeepFor(activity);
			NewWorkoutActivity.getRestTimer(activity).setDuration(NewWorkoutActivity.getSeriesRestTime(activity));
			NewWorkoutActivity.getRestTimer(activity).start();
		} else {
			// all series done
			NewWorkoutActivity.setWorkoutRunning(activity, true);
			NewWorkoutActivity.playBeepFor(activity);
			
			NewWorkoutActivity.getWorkoutContainer(activity).setVisibility(View.GONE);
			// Puts the other-apps fragment into its container in place of the hidden workout view.
			activity.getSupportFragmentManager().beginTransaction().add(R.id.other_apps_fragment_container, NewWorkoutActivity.getOtherAppsManager(activity)).commit();
			
			NewWorkoutActivity.getStopButton(activity).setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams stopButtonLayout = (LinearLayout.LayoutParams)NewWorkoutActivity.getStopButton(activity).getLayoutParams();
			// Zeroes the stop button's margins, since the play/pause button is hidden just below
			// and the stop button is the only control left.
			stopButtonLayout.setMargins(0, 0, 0, 0);
			NewWorkoutActivity.getStopButton(activity).setLayoutParams(stopButtonLayout);
			
			NewWorkoutActivity.getPlayPauseButton(activity).setVisibility(View.GONE);
			NewWorkoutActivity.getExitHandler(activity).setListener(null);
			NewWorkoutActivity.getExitHandler(activity).execute();
		}
	}
}
