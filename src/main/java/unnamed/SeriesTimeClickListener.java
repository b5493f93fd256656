package unnamed;

import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

/**
 * Handles the minus and plus buttons for the pause between series, then refreshes its seconds
 * label.
 */
public class SeriesTimeClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public SeriesTimeClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.time_between_series_minus:
			// Only decrements while the value is above zero, so the pause never goes negative.
			if(SettingsActivity.TIME_BETWEEN_SERIES(activity) > 0) AppCache.getInstance().setTimeBetweenSeries(SettingsActivity.DEC_TIME_BETWEEN_SERIES(activity));
			break;
			
		case R.id.time_between_series_plus:
			AppCache.getInstance().setTimeBetweenSeries(SettingsActivity.INC_TIME_BETWEEN_SERIES(activity));
			break;
		}
		
		SettingsActivity.TIME_BETWEEN_SERIES_TEXT(activity).setText(SettingsActivity.TIME_BETWEEN_SERIES(activity) + " sec");
	}
}
