/*
 * Stores the app's settings as keyed values in the application's private "settings" preferences
 * file, reached through one shared instance. Each getter reads the file again and each setter
 * writes with apply, so a read right after a set already sees the new value while the disk write
 * happens in the background. Getters fall back to a fixed default when the key is absent, and
 * exercise times are kept under one key per exercise name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnerel.fitness.FitnessApplication;

/**
 * The app's stored settings. Every value is read from and written to the application's
 * preferences at once, so it is kept across restarts.
 */
public class AppCache {
    /**
     * Created when the class loads; the class holds no state of its own, so every caller works on
     * the same preferences.
     */
    private static final AppCache instance = new AppCache();

    public static AppCache getInstance() {
        return instance;
    }

    /**
     * Looked up on each call rather than stored, so the application instance must exist before any
     * setting is used.
     */
    private SharedPreferences preferences() {
        return FitnessApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk asynchronously.
     */
    private void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public int getWorkoutSound() {
        return preferences().getInt("workout_sound", 0);
    }

    public void setWorkoutSound(int sound) {
        put("workout_sound", sound);
    }

    public int getRepSound() {
        return preferences().getInt("rep_sound", 0);
    }

    public void setRepSound(int sound) {
        put("rep_sound", sound);
    }

    public boolean isAdsFree() {
        return preferences().getBoolean("ads_free", false);
    }

    public void setAdsFree(boolean adsFree) {
        preferences().edit().putBoolean("ads_free", adsFree).apply();
    }

    public String getOtherAppsJson() {
        return preferences().getString("other_apps_json", null);
    }

    public void setOtherAppsJson(String json) {
        preferences().edit().putString("other_apps_json", json).apply();
    }

    public int getSavedExerciseIndex() {
        return preferences().getInt("saved_exercise_index", 0);
    }

    public void setSavedExerciseIndex(int index) {
        put("saved_exercise_index", index);
    }

    /**
     * Rounds start counting at 1, so an unset value means the first round.
     */
    public int getSavedRound() {
        return preferences().getInt("saved_round", 1);
    }

    public void setSavedRound(int round) {
        put("saved_round", round);
    }

    /**
     * The rest and series values are 0 while not set, which means "use the repository default".
     */
    public int getTimeBetweenExercises() {
        return preferences().getInt("time_between_exercises", 0);
    }

    public void setTimeBetweenExercises(int seconds) {
        put("time_between_exercises", seconds);
    }

    public int getTimeBetweenSeries() {
        return preferences().getInt("time_between_series", 0);
    }

    public void setTimeBetweenSeries(int seconds) {
        put("time_between_series", seconds);
    }

    public int getNumOfSeries() {
        return preferences().getInt("num_of_series", 0);
    }

    public void setNumOfSeries(int series) {
        put("num_of_series", series);
    }

    public boolean isCountingDown() {
        return preferences().getBoolean("counting_down", false);
    }

    public void setCountingDown(boolean countingDown) {
        preferences().edit().putBoolean("counting_down", countingDown).apply();
    }

    /**
     * Returns {hour, minute}, both -1 while no reminder is set.
     */
    public int[] getReminderTime() {
        // The two parts are read separately, but setReminderTime writes both keys in one edit, so
        // they change together.
        return new int[]{preferences().getInt("reminder_hour", -1), preferences().getInt("reminder_minute", -1)};
    }

    public void setReminderTime(int hour, int minute) {
        preferences().edit().putInt("reminder_hour", hour).putInt("reminder_minute", minute).apply();
    }

    public int getExerciseTime(String exercise, int defaultTime) {
        // The key joins a fixed prefix with the exercise name, e.g. "exercise_time_Plank"; two
        // exercises with the same name would share one stored time.
        return preferences().getInt("exercise_time_" + exercise, defaultTime);
    }

    public void setExerciseTime(String exercise, int time) {
        put("exercise_time_" + exercise, time);
    }
}
