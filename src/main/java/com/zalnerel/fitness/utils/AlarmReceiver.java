/*
 * Posts a workout-reminder notification whenever the receiver gets a broadcast, whatever the
 * intent contains. The reminder string serves as both ticker and body, with the app name as title.
 * The notification uses fixed id 1, so a newer reminder replaces an earlier one still showing.
 * Tapping it opens WelcomeActivity and dismisses the notification.
 */
package com.zalnerel.fitness.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.zalnerel.fitness.activity.WelcomeActivity;
import com.workout.fitness.spartan.R;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context,
                context.getString(R.string.notifications_workout_reminder),
                context.getString(R.string.app_name),
                context.getString(R.string.notifications_workout_reminder),
                1);
    }

    private void showNotification(Context context,
                                  String tickerText, String title, String body, int id) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(body);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent on each alarm and
        // updates it, rather than creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, WelcomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setTicker(tickerText);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(id, builder.build());
    }

}
