/*
 * Settings click listener for the less and more buttons of each exercise; it changes that
 * exercise's duration and shows the result in a linked text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

public class LessMoreClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public LessMoreClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The default tag holds the ExerciseItem and the keyed tag holds the TextView to update.
		ExerciseItem exercise = (ExerciseItem)v.getTag();
		TextView durationText = (TextView)v.getTag(R.string.settings_activity_less_more_buttons_view_tag);
		
		// Only button_less decreases the duration; any other id, such as the more button,
		// increases it.
		switch(v.getId()) {
		case R.id.button_less:
			exercise.decreaseDuration();
			break;
		default:
			exercise.increaseDuration();
			break;
		}
		
		// Reads the duration back from the item after the change and shows it as a plain number.
		durationText.setText(String.valueOf(exercise.getDuration()));
	}
}
