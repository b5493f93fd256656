/*
 * Welcome-screen click listener that starts a new workout by opening the workout activity, using
 * the welcome activity both as the intent's context and as the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.zalnerel.fitness.activity.WelcomeActivity;

public class WelcomeNewWorkoutClickListener implements View.OnClickListener {
	final WelcomeActivity welcomeActivity;
	
	public WelcomeNewWorkoutClickListener(WelcomeActivity welcomeActivity) {
		this.welcomeActivity = welcomeActivity;
	}
	
	@Override
	public void onClick(View v) {
		welcomeActivity.startActivity(new Intent(welcomeActivity, NewWorkoutActivity.class));
	}
}
