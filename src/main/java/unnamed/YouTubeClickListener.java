/*
 * Opens a YouTube search for the current exercise's name and records the exercise index and series
 * in AppCache. If the YouTube app is missing, it pauses the workout and shows an error dialog
 * instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.workout.fitness.spartan.R;

public class YouTubeClickListener implements View.OnClickListener {
	final NewWorkoutActivity activity;
	
	public YouTubeClickListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEARCH);
			intent.setPackage("com.google.android.youtube");
			intent.putExtra("query", NewWorkoutActivity.getWorkouts(activity).get(NewWorkoutActivity.getCurrentIndex(activity)).getName());
			// NEW_TASK starts the search in a separate task rather than this app's own.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			
			// remember the position so the workout can be resumed
			AppCache.getInstance().setSavedExerciseIndex(NewWorkoutActivity.getCurrentIndex(activity));
			AppCache.getInstance().setSavedRound(NewWorkoutActivity.getCurrentRound(activity));
		} catch (ActivityNotFoundException anfe) {
			NewWorkoutActivity.setPaused(activity, true);
			
			Dialogs.createMessageDialog(activity, R.string.workout_activity_youtube_not_found_error).show();
		}
	}
}
