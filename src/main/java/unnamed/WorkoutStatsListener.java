package unnamed;

import com.zalnerel.fitness.activity.WelcomeActivity;

import java.util.List;

/**
 * Hides the ads when the user owns the ads-free item.
 */
public class WorkoutStatsListener implements ActivityStateListener {
	final WelcomeActivity activity;

	public WorkoutStatsListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryFinished(int response, List<String> ownedSkus) {
		if (response != BillingHelper.RESULT_OK) {
			activity.logError("Failed to query owned items: " + response);
		} else if (ownedSkus.contains("ads_free")) {
			WelcomeActivity.hideAdsFromListener(activity);
		}
	}
}
