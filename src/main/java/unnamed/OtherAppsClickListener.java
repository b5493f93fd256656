/*
 * Welcome-screen click listener that opens the other-apps activity, using the welcome activity
 * both as the intent's context and as the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalnerel.fitness.activity.WelcomeActivity;
import com.zalnerel.fitness.otherapps.OtherAppsActivity;

public class OtherAppsClickListener implements View.OnClickListener {
	final WelcomeActivity welcomeActivity;
	
	public OtherAppsClickListener(WelcomeActivity welcomeActivity) {
		this.welcomeActivity = welcomeActivity;
	}
	
	@Override
	public void onClick(View v) {
		welcomeActivity.startActivity(new Intent(welcomeActivity, OtherAppsActivity.class));
	}
}
