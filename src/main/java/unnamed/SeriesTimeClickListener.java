/*
 * Handles the minus and plus buttons for the rest time between series on the settings screen,
 * stores the new value in AppCache and refreshes the label.
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

public class SeriesTimeClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public SeriesTimeClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.time_between_series_minus:
			// The guard keeps the time from going below zero; at 0, a minus tap changes nothing.
			if(SettingsActivity.getTimeBetweenSeries(activity) > 0) AppCache.getInstance().setTimeBetweenSeries(SettingsActivity.decrementTimeBetweenSeries(activity));
			break;
			
		case R.id.time_between_series_plus:
			AppCache.getInstance().setTimeBetweenSeries(SettingsActivity.incrementTimeBetweenSeries(activity));
			break;
		}
		
		// Runs on every click, so the label is rewritten even when the guard blocked a change,
		// showing for example "0 sec".
		SettingsActivity.getTimeBetweenSeriesText(activity).setText(SettingsActivity.getTimeBetweenSeries(activity) + " sec");
	}
}
