package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TimePicker;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.zalnerel.fitness.utils.AlarmReceiver;

import java.util.Calendar;

/**
 * Asks for the reminder's time, stores it and sets a daily alarm for AlarmReceiver at that time.
 */
public class ReminderListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
	final SettingsActivity activity;

	public ReminderListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int[] time = AppCache.getInstance().getReminderTime();
		Calendar now = Calendar.getInstance();
		new TimePickerDialog(activity, this,
				time[0] == -1 ? now.get(Calendar.HOUR_OF_DAY) : time[0],
				time[1] == -1 ? now.get(Calendar.MINUTE) : time[1], true).show();
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		AppCache.getInstance().setReminderTime(hourOfDay, minute);
		SettingsActivity.UPDATE_REMINDER_TEXT(activity);

		Calendar alarm = Calendar.getInstance();
		alarm.set(Calendar.HOUR_OF_DAY, hourOfDay);
		alarm.set(Calendar.MINUTE, minute);
		alarm.set(Calendar.SECOND, 0);
		alarm.set(Calendar.MILLISECOND, 0);
		// A time already past today first rings tomorrow.
		if (alarm.getTimeInMillis() <= System.currentTimeMillis()) {
			alarm.add(Calendar.DAY_OF_MONTH, 1);
		}
		PendingIntent intent = PendingIntent.getBroadcast(activity, 0,
				new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), AlarmManager.INTERVAL_DAY, intent);
	}
}
