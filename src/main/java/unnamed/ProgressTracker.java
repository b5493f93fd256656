/*
 * Keeps the workout time of each day in the private "progress" preferences, keyed by the day's
 * start in epoch milliseconds written as text. getCurrentEntry loads today's entry and remembers
 * it; the caller changes its duration and then calls save to write it back. getDailyStats reads
 * every stored day, for views such as the workout calendar.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnerel.fitness.FitnessApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The recorded workouts, one entry a day, kept in the application's preferences under the day's
 * start in milliseconds.
 */
public class ProgressTracker {
    private static final ProgressTracker instance = new ProgressTracker();
    private DailyWorkoutStats currentEntry;

    public static ProgressTracker getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return FitnessApplication.getInstance().getSharedPreferences("progress", Context.MODE_PRIVATE);
    }

    /**
     * Today's entry, with its recorded duration or 0.
     */
    public DailyWorkoutStats getCurrentEntry() {
        Date today = DateUtils.today();
        // A new object is made on each call, so changes to an entry taken earlier are lost unless
        // saved before calling again.
        currentEntry = new DailyWorkoutStats(today, preferences().getLong(String.valueOf(today.getTime()), 0));
        return currentEntry;
    }

    public void save() {
        // Does nothing until getCurrentEntry has been called once.
        if (currentEntry != null) {
            preferences().edit().putLong(String.valueOf(currentEntry.getDate().getTime()), currentEntry.getDuration()).apply();
        }
    }

    public List<DailyWorkoutStats> getDailyStats() {
        List<DailyWorkoutStats> stats = new ArrayList<DailyWorkoutStats>();
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            // Every key in the file must be a number and every value a long.
            stats.add(new DailyWorkoutStats(new Date(Long.parseLong(entry.getKey())), (Long) entry.getValue()));
        }
        return stats;
    }
}
