/*
 * Marks calendar days that have recorded workout time, using ProgressTracker's daily entries read
 * once when the decorator is built.
 */
package unnamed;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.HashSet;
import java.util.Date;
import java.util.Set;

/**
 * Highlights the calendar cells of the days with a recorded workout.
 */
public class CalendarHighlightDecorator implements CalendarCellDecorator {
    private final Set<Date> workoutDays = new HashSet<Date>();

    public CalendarHighlightDecorator() {
        // Entries with zero duration are skipped; a cell is highlighted only when its Date equals
        // a stored day start to the millisecond, and later recordings need a new decorator.
        for (DailyWorkoutStats stats : ProgressTracker.getInstance().getDailyStats()) {
            if (stats.getDuration() > 0) {
                workoutDays.add(stats.getDate());
            }
        }
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        cellView.setHighlighted(workoutDays.contains(date));
    }
}
