/*
 * Displays a single-selection calendar spanning one year before to one year after now, with today
 * selected. onCreate computes the range and initialises the view. refreshCalendar then attaches a
 * CalendarHighlightDecorator and re-initialises with the same range and selection, so the
 * displayed months are built with the decorator installed.
 */
package com.zalnerel.fitness.activity.history;

import android.os.Bundle;

import com.zalnerel.fitness.activity.BaseActivity;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.CalendarPickerView.SelectionMode;
import com.workout.fitness.spartan.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import unnamed.CalendarHighlightDecorator;

public class HistoryCalendarActivity extends BaseActivity {
    private CalendarPickerView calendarView;
    /**
     * Both bounds are computed once in onCreate from the current time and reused by
     * refreshCalendar.
     */
    private Calendar maxDate;
    private Calendar minDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_calendar);

        this.calendarView = findViewById(R.id.calendar_view);
        this.maxDate = Calendar.getInstance();
        this.maxDate.add(Calendar.YEAR, 1);
        this.minDate = Calendar.getInstance();
        this.minDate.add(Calendar.YEAR, -1);

        calendarView.init(minDate.getTime(), maxDate.getTime()).inMode(SelectionMode.SINGLE)
                .withSelectedDate(new Date());

        refreshCalendar();
    }

    private void refreshCalendar() {
        // Replaces any existing decorators with a single highlight decorator before the view is
        // initialised again.
        calendarView.setDecorators(Arrays.asList(new CalendarHighlightDecorator()));

        calendarView.init(minDate.getTime(), maxDate.getTime())
                .inMode(SelectionMode.SINGLE).withSelectedDate(new Date());
    }


}
