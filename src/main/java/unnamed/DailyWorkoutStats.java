package unnamed;

import java.util.Date;

/**
 * The workout time recorded on one day.
 */
public class DailyWorkoutStats {
    private final Date date;
    private long duration;

    public DailyWorkoutStats(Date date, long duration) {
        this.date = date;
        this.duration = duration;
    }

    /**
     * The day, at its start.
     */
    public Date getDate() {
        return date;
    }

    /**
     * In milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
