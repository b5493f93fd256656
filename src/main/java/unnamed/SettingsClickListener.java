/*
 * Welcome-screen click listener that opens the settings activity, using the welcome activity both
 * as the intent's context and as the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.zalnerel.fitness.activity.WelcomeActivity;

public class SettingsClickListener implements View.OnClickListener {
	final WelcomeActivity welcomeActivity;

	public SettingsClickListener(WelcomeActivity welcomeActivity) {
		this.welcomeActivity = welcomeActivity;
	}
	
	@Override
	public void onClick(View v) {
		welcomeActivity.startActivity(new Intent(welcomeActivity, SettingsActivity.class));
	}
	
}
