/*
 * Handles the minus and plus buttons for the number of series on the settings screen, stores the
 * new count in AppCache and refreshes the label.
 */
package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

public class SeriesCountClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public SeriesCountClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.num_of_series_minus:
			// The guard keeps the count at one or more; at 1, a minus tap leaves it unchanged.
			if(SettingsActivity.getNumOfSeries(activity) > 1) AppCache.getInstance().setNumOfSeries(SettingsActivity.decrementNumOfSeries(activity));
			break;
			
		case R.id.num_of_series_plus:
			AppCache.getInstance().setNumOfSeries(SettingsActivity.incrementNumOfSeries(activity));
			break;
		}
		
		// Refreshes the label with the current count on every click, including clicks the guard
		// blocked.
		SettingsActivity.getNumOfSeriesText(activity).setText(String.valueOf(SettingsActivity.getNumOfSeries(activity)));
	}
}
