package unnamed;

import com.zalnerel.fitness.activity.WelcomeActivity;

/**
 * A verified ads-free purchase hides the ads; a failed one is shown to the user.
 */
public class PurchaseFinishedCallback implements OnPurchaseFinishedListener {
	final WelcomeActivity activity;

	public PurchaseFinishedCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(int response, String sku) {
		if (response != BillingHelper.RESULT_OK) {
			activity.showAlert("Error purchasing: " + (response == BillingHelper.RESULT_USER_CANCELED ? "canceled" : "response " + response));
		} else if ("ads_free".equals(sku)) {
			WelcomeActivity.hideAdsFromListener(activity);
		}
	}
}
