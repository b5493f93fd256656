/*
 * Drives the settings screen through its buttons and dialogs and checks that each choice is saved
 * and used elsewhere. Tests reach settings from the home screen with Screens.open or build it
 * directly. They check a value by building a fresh SettingsActivity or NewWorkoutActivity, or by
 * reading AppCache. click repeats a button press, and shows searches a dialog's view tree for
 * visible text. The reminder test follows the chain from the time picker to the scheduled alarm,
 * the AlarmReceiver broadcast and its notification, and then back to disabling the alarm.
 */
package com.zalnerel.fitness;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.NewWorkoutActivity;
import com.zalnerel.fitness.activity.SettingsActivity;
import com.zalnerel.fitness.activity.WelcomeActivity;
import com.zalnerel.fitness.utils.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import unnamed.AppCache;

import static com.zalnerel.fitness.Screens.idle;
import static com.zalnerel.fitness.Screens.open;
import static com.zalnerel.fitness.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Presses the view with this id the given number of times; zero presses nothing.
     */
    private static void click(SettingsActivity settings, int id, int times) {
        for (int i = 0; i < times; i++) {
            settings.findViewById(id).performClick();
        }
    }

    /** Whether a view on screen in the dialog's window reads the text. */
    private static boolean shows(View view, String text) {
        // Matches only an exact text on a shown TextView, so hidden views with the same text do
        // not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The loop condition includes the instanceof check, so a view that is not a group is never
        // cast and the method returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void changesAreKeptAndUsedByTheWorkout() {
        SettingsActivity settings = open(R.id.settings_button, SettingsActivity.class);
        assertEquals("10 sec", text(settings, R.id.time_between_exercises));
        // 10 + 1 - 3 gives the 8 sec checked below. The series pause and the series count are
        // pressed down many more times than up, and the checks expect them to stop at 0 sec and 1.
        click(settings, R.id.time_between_exercises_plus, 1);
        click(settings, R.id.time_between_exercises_minus, 3);
        click(settings, R.id.time_between_series_minus, 31);
        click(settings, R.id.num_of_series_plus, 1);
        click(settings, R.id.num_of_series_minus, 4);
        View firstRow = ((android.view.ViewGroup) settings.findViewById(R.id.exercices_list)).getChildAt(0);
        // Two presses on the first exercise's more button give 32, two seconds above the 30 that
        // reset restores later.
        firstRow.findViewById(R.id.button_more).performClick();
        firstRow.findViewById(R.id.button_more).performClick();
        assertEquals("8 sec", text(settings, R.id.time_between_exercises));
        assertEquals("0 sec", text(settings, R.id.time_between_series));
        assertEquals("1", text(settings, R.id.num_of_series));
        assertEquals("32", ((android.widget.TextView) firstRow.findViewById(R.id.workout_time)).getText().toString());

        // A new settings screen reads the same values, so they were saved and not just held by the
        // first screen.
        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("8 sec", text(restarted, R.id.time_between_exercises));
        assertEquals("1", text(restarted, R.id.num_of_series));

        NewWorkoutActivity workout = Robolectric.buildActivity(NewWorkoutActivity.class).setup().get();
        // The workout uses the 32-second first exercise, and with one series the series counter is
        // hidden.
        assertEquals("Jumping Jacks - 00:32", text(workout, R.id.workout_text));
        assertEquals(View.GONE, workout.findViewById(R.id.right_info_series).getVisibility());
        workout.findViewById(R.id.play_pause_button).performClick();
        // 32 s of exercise plus 1.5 s puts the timer inside the 8-second pause, where it reads
        // 00:07.
        idle(32_000 + 1_500);
        assertEquals("00:07", text(workout, R.id.timer_text_view));

        // Reset is pressed on the second screen, and a new workout must pick up the restored 30
        // seconds.
        restarted.findViewById(R.id.reset_times).performClick();
        assertEquals("30", ((android.widget.TextView) ((android.view.ViewGroup) restarted.findViewById(R.id.exercices_list))
                .getChildAt(0).findViewById(R.id.workout_time)).getText().toString());
        assertEquals("Jumping Jacks - 00:30", text(Robolectric.buildActivity(NewWorkoutActivity.class).setup().get(), R.id.workout_text));
    }

    @Test
    public void soundPickerPreviewsSavesAndCancels() {
        // Every media source reports a 200 ms duration so that sound previews can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        SettingsActivity settings = open(R.id.settings_button, SettingsActivity.class);
        assertEquals("Beep", text(settings, R.id.change_workout_sound_textview));

        settings.findViewById(R.id.change_workout_sound_viewgroup).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Workout sound"));
        // The radio buttons are found by ids 1 and 2, and the checks show these match the sound
        // index stored in AppCache.
        dialog.findViewById(1).performClick();
        assertEquals(1, ((RadioGroup) dialog.findViewById(R.id.radio_group_dialog)).getCheckedRadioButtonId());
        // OK saves the choice: the label changes and AppCache holds 1.
        dialog.findViewById(R.id.button_ok).performClick();
        assertEquals("Low beep", text(settings, R.id.change_workout_sound_textview));
        assertEquals(1, AppCache.getInstance().getWorkoutSound());

        settings.findViewById(R.id.change_rep_sound_viewgroup).performClick();
        idle(0);
        Dialog repDialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(repDialog.getWindow().getDecorView(), "Repetition sound"));
        repDialog.findViewById(2).performClick();
        // Cancel after choosing 2 leaves both the label and the stored rep sound at 0.
        repDialog.findViewById(R.id.button_cancel).performClick();
        assertEquals("Beep", text(settings, R.id.change_rep_sound_textview));
        assertEquals(0, AppCache.getInstance().getRepSound());
        // A new screen shows the saved workout sound.
        assertEquals("Low beep", text(Robolectric.buildActivity(SettingsActivity.class).setup().get(), R.id.change_workout_sound_textview));
    }

    @Test
    public void soundPickerOutlivesARotation() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.get().findViewById(R.id.change_rep_sound_viewgroup).performClick();
        idle(0);
        // recreate() destroys and rebuilds the activity as a rotation does; the dialog must come
        // back, and its OK must update the new activity.
        SettingsActivity rotated = controller.recreate().get();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Repetition sound"));
        ((RadioGroup) dialog.findViewById(R.id.radio_group_dialog)).check(2);
        dialog.findViewById(R.id.button_ok).performClick();
        assertEquals("Double beep", text(rotated, R.id.change_rep_sound_textview));
        assertEquals(2, AppCache.getInstance().getRepSound());
    }

    @Test
    public void reminderSetsADailyAlarmWhoseNotificationOpensHomeAndIsSwitchedOff() {
        SettingsActivity settings = open(R.id.settings_button, SettingsActivity.class);
        assertEquals("disabled", text(settings, R.id.reminder_value));
        settings.findViewById(R.id.reminder_container).performClick();
        // The reminder opens a TimePickerDialog; choosing 7:05 and confirming shows "07:05".
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", text(settings, R.id.reminder_value));

        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The scheduled alarm repeats daily at 07:05 local time and lies in the future, so it
        // first fires at the next 07:05.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());

        // The receiver is called directly with the saved broadcast. It must post one notification,
        // with id 1, whose tap opens the home screen.
        new AlarmReceiver().onReceive(context, broadcast);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Intent tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
        assertFalse(AppCache.getInstance().getReminderTime()[0] == -1);

        // Cancelling the picker keeps the time and the one alarm. Its neutral button, labelled
        // "disabled", removes the alarm and the saved time.
        settings.findViewById(R.id.reminder_container).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("07:05", text(settings, R.id.reminder_value));
        assertEquals(1, alarms.getScheduledAlarms().size());
        settings.findViewById(R.id.reminder_container).performClick();
        TimePickerDialog again = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("disabled", again.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals("disabled", text(settings, R.id.reminder_value));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals("disabled", text(Robolectric.buildActivity(SettingsActivity.class).setup().get(), R.id.reminder_value));
    }
}
