/*
 * Ad listener that finishes the workout activity when the user closes the ad, so dismissing the ad
 * also leaves the screen.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.zalnerel.fitness.activity.NewWorkoutActivity;

public class AdCloseListener extends AdListener {
	final NewWorkoutActivity activity;
	
	public AdCloseListener(NewWorkoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		activity.finish();
	}
}
