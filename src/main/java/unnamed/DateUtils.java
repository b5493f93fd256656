/*
 * Gives today's date cut to midnight in the default time zone, the form ProgressTracker uses as a
 * day key.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Today at the start of the day.
     */
    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        // Clearing every field below the day makes each call on the same day return an equal Date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
