/*
 * Welcome-screen click listener that opens the history calendar activity, using the welcome
 * activity both as the intent's context and as the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalnerel.fitness.activity.WelcomeActivity;
import com.zalnerel.fitness.activity.history.HistoryCalendarActivity;

public class HistoryClickListener implements View.OnClickListener {
	final WelcomeActivity welcomeActivity;

	public HistoryClickListener(WelcomeActivity welcomeActivity) {
		this.welcomeActivity = welcomeActivity;
	}

	@Override
	public void onClick(View v) {
		welcomeActivity.startActivity(new Intent(welcomeActivity, HistoryCalendarActivity.class));
	}
	
}
