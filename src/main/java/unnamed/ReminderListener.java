/*
 * Handles the settings screen's reminder control. A click opens a 24-hour time picker at the
 * stored time, or at the current time when none is set. Choosing a time stores it, refreshes the
 * settings text and schedules a daily repeating alarm to AlarmReceiver; the picker's neutral
 * button clears the stored time and cancels that alarm. Both paths build the same broadcast
 * PendingIntent, which is what lets cancel find the alarm that was set.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TimePicker;

import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.SettingsActivity;
import com.zalnerel.fitness.utils.AlarmReceiver;

import java.util.Calendar;

/**
 * Asks for the reminder's time, stores it and sets a daily alarm for AlarmReceiver at that time.
 * The picker's "disabled" button switches the reminder off again.
 */
public class ReminderListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener,
		DialogInterface.OnClickListener {
	final SettingsActivity activity;

	public ReminderListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int[] time = AppCache.getInstance().getReminderTime();
		Calendar now = Calendar.getInstance();
		// Hour and minute each fall back to now on their own, though clearing sets both to -1
		// together.
		TimePickerDialog picker = new TimePickerDialog(activity, this,
				time[0] == -1 ? now.get(Calendar.HOUR_OF_DAY) : time[0],
				time[1] == -1 ? now.get(Calendar.MINUTE) : time[1], true);
		picker.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(R.string.settings_activity_disabled), this);
		picker.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The stored -1 values mark the reminder as off.
		AppCache.getInstance().setReminderTime(-1, -1);
		SettingsActivity.updateReminderTextFor(activity);
		alarmManager().cancel(alarmIntent());
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		AppCache.getInstance().setReminderTime(hourOfDay, minute);
		SettingsActivity.updateReminderTextFor(activity);

		Calendar alarm = Calendar.getInstance();
		alarm.set(Calendar.HOUR_OF_DAY, hourOfDay);
		alarm.set(Calendar.MINUTE, minute);
		alarm.set(Calendar.SECOND, 0);
		alarm.set(Calendar.MILLISECOND, 0);
		// A time already past today first rings tomorrow.
		if (alarm.getTimeInMillis() <= System.currentTimeMillis()) {
			alarm.add(Calendar.DAY_OF_MONTH, 1);
		}
		// RTC_WAKEUP fires on wall-clock time and wakes the device; the one-day interval repeats
		// the reminder every day.
		alarmManager().setRepeating(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent());
	}

	private PendingIntent alarmIntent() {
		// Request code 0 and the same target class make this intent match any earlier one, so
		// FLAG_UPDATE_CURRENT reuses it and setRepeating replaces the previous alarm.
		return PendingIntent.getBroadcast(activity, 0,
				new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
	}

	private AlarmManager alarmManager() {
		return (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
	}
}
