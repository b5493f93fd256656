/*
 * Handles clicks in the app-suggestion fragment by choosing an intent from the clicked view's id
 * and starting it from that fragment.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.zalnerel.fitness.otherapps.OtherAppsActivity;
import com.workout.fitness.spartan.R;

/**
 * The download button opens the suggested app's store page; the card opens the list of other
 * apps.
 */
class AppSuggestionClickListener implements View.OnClickListener {
	final AppSuggestionFragment fragment;

	AppSuggestionClickListener(AppSuggestionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Any view other than the download button, such as the card, opens OtherAppsActivity.
		if (v.getId() == R.id.download_app_image_button) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.suggestedApp.getMarketUrl()));
		} else {
			intent = new Intent(fragment.getActivity(), OtherAppsActivity.class);
		}
		// When no installed app can handle the market URL, the error is only logged and the click
		// otherwise does nothing.
		try {
			fragment.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.d(AppSuggestionClickListener.class.getSimpleName(), e.toString());
		}
	}
}
