package unnamed;

import com.zalnerel.fitness.activity.WelcomeActivity;

/**
 * Once billing is set up, asks which items the user owns; a failed setup drops the helper.
 */
public class BillingSetupListener {
	final WelcomeActivity activity;

	public BillingSetupListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	public void onSetupFinished(int response) {
		BillingHelper helper = WelcomeActivity.getBillingHelper(activity);
		if (helper == null) {
			return;
		}
		if (response == BillingHelper.RESULT_OK) {
			helper.queryOwnedItems(WelcomeActivity.getQueryListener(activity));
		} else {
			activity.logError("Problem setting up in-app billing: " + response);
			WelcomeActivity.setBillingHelper(activity, null);
		}
	}
}
