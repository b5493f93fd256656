/*
 * Checks that recorded workouts feed both the home screen statistics and the history calendar. The
 * test first reads an empty best time. It then writes one past workout straight into the
 * "progress" preferences and saves one for today through ProgressTracker. Finally it rebuilds the
 * home screen and opens the calendar from its history button. daysAgo supplies the dates for both
 * the stored entry and the calendar checks, and highlighted asks the calendar's first decorator
 * which cells it marks.
 */
package com.zalnerel.fitness;

import android.content.Context;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.WelcomeActivity;
import com.zalnerel.fitness.activity.history.HistoryCalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import unnamed.DateUtils;
import unnamed.ProgressTracker;

import static com.zalnerel.fitness.Screens.home;
import static com.zalnerel.fitness.Screens.open;
import static com.zalnerel.fitness.Screens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Counts back from DateUtils.today(); Calendar.add carries across month and year ends, so
     * daysAgo(3) on the 2nd of a month lands in the previous month.
     */
    private static Date daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.setTime(DateUtils.today());
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.getTime();
    }

    /**
     * Decorates a fresh, unattached cell and reports whether the decorator added the library's
     * highlighted state to the cell's drawable state.
     */
    private static boolean highlighted(CalendarCellDecorator decorator, Date date) {
        CalendarCellView cell = new CalendarCellView(RuntimeEnvironment.getApplication(), null);
        decorator.decorate(cell, date);
        int[] state = cell.getDrawableState();
        return Arrays.stream(state).anyMatch(s -> s == com.squareup.timessquare.R.attr.tsquare_state_highlighted);
    }

    @Test
    public void homeShowsTodayBestAndTotalAndTheCalendarHighlightsTheDays() {
        WelcomeActivity fresh = home();
        assertEquals("00m:00s", text(fresh, R.id.statistics_best_text_view));
        // A workout recorded three days ago, as the tracker stores it, then one today.
        RuntimeEnvironment.getApplication().getSharedPreferences("progress", Context.MODE_PRIVATE).edit()
                .putLong(String.valueOf(daysAgo(3).getTime()), 5_400_000L).commit();
        // 95_000 ms is 1 minute 35 seconds, which is the expected "01m:35s" for today.
        ProgressTracker.getInstance().getCurrentEntry().setDuration(95_000);
        ProgressTracker.getInstance().save();

        // Two fresh home screens must show the same figures, so the values come from stored data
        // and not from one screen's state. Best is the 5_400_000 ms entry, 90 minutes or
        // "01h:30m". Total is 5_400_000 + 95_000 = 5_495_000 ms, which is 91 minutes 35 seconds
        // and is shown as "01h:31m".
        for (WelcomeActivity home : new WelcomeActivity[]{home(), home()}) {
            assertEquals("01m:35s", text(home, R.id.statistics_today_text_view));
            assertEquals("01h:30m", text(home, R.id.statistics_best_text_view));
            assertEquals("01h:31m", text(home, R.id.statistics_total_text_view));
        }

        HistoryCalendarActivity history = open(R.id.history_button, HistoryCalendarActivity.class);
        CalendarCellDecorator decorator = ((CalendarPickerView) history.findViewById(R.id.calendar_view)).getDecorators().get(0);
        // Of the five dates checked, only today and three days ago have workouts, so only
        // positions 0 and 3 are highlighted.
        assertEquals(Arrays.asList(true, false, false, true, false),
                Arrays.asList(highlighted(decorator, daysAgo(0)), highlighted(decorator, daysAgo(1)),
                        highlighted(decorator, daysAgo(2)), highlighted(decorator, daysAgo(3)), highlighted(decorator, daysAgo(4))));
    }
}
