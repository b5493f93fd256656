/*
 * Receives BillingHelper's owned-items query for the welcome screen: a failed query is only
 * logged, and owning the "ads_free" item hides the ads.
 */
package unnamed;

import com.zalnerel.fitness.activity.WelcomeActivity;

import java.util.List;

/**
 * Hides the ads when the user owns the ads-free item.
 */
public class QueryFinishedCallback implements OnQueryFinishedListener {
	final WelcomeActivity activity;

	public QueryFinishedCallback(WelcomeActivity activity) {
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
