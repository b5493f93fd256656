/*
 * Settings screen. It lists every exercise with less/more buttons for its duration or rep count,
 * and it shows the workout and rep sounds, the rest between exercises and between rounds, the
 * number of rounds and a reminder time. onCreate reads each value from AppCache once; for the
 * three timing values, a stored 0 falls back to the repository default. Clicks go to separate
 * listener classes, which read and change this screen's counters and text views through the static
 * accessors at the end. The activity itself writes no preference.
 */
package com.zalnerel.fitness.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.workout.fitness.spartan.R;

import java.util.List;

import unnamed.AppCache;
import unnamed.ChangeRepSoundListener;
import unnamed.ChangeWorkoutSoundListener;
import unnamed.ExerciseItem;
import unnamed.ExerciseTimeClickListener;
import unnamed.LessMoreClickListener;
import unnamed.ReminderListener;
import unnamed.RepWorkout;
import unnamed.ResetTimesListener;
import unnamed.ResourceHelper;
import unnamed.SeriesCountClickListener;
import unnamed.SeriesTimeClickListener;
import unnamed.SoundNames;
import unnamed.WorkoutRepository;

public class SettingsActivity extends BaseActivity {

    /**
     * One listener serves both the minus and the plus button of a setting, and a single listener
     * serves the less and more buttons of all exercise rows.
     */
    private View.OnClickListener timeBetweenExercisesListener = new ExerciseTimeClickListener(this);
    private View.OnClickListener timeBetweenSeriesListener = new SeriesTimeClickListener(this);
    private View.OnClickListener numOfSeriesListener = new SeriesCountClickListener(this);
    private View.OnClickListener itemButtonListener = new LessMoreClickListener(this);
    private AppCache preferences;
    private List<ExerciseItem> workouts;
    private LinearLayout exercisesList;
    private TextView changeWorkoutSoundText;
    private View changeWorkoutSoundContainer;
    private TextView changeRepSoundText;
    private View changeRepSoundContainer;
    private View resetTimesButton;
    private View timeBetweenExercisesPlus;
    private View timeBetweenExercisesMinus;
    private TextView timeBetweenExercisesText;
    /**
     * Seconds, shown with a " sec" suffix. The listeners change this copy through the increment
     * and decrement accessors.
     */
    private int timeBetweenExercises;
    private View timeBetweenSeriesPlus;
    private View timeBetweenSeriesMinus;
    private TextView timeBetweenSeriesText;
    /**
     * Seconds of rest between rounds, shown with a " sec" suffix.
     */
    private int timeBetweenSeries;
    private View numOfSeriesPlus;
    private View numOfSeriesMinus;
    private TextView numOfSeriesText;
    /**
     * Number of rounds, shown as a bare number.
     */
    private int numOfSeries;
    private View reminderContainer;
    private TextView reminderValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        setTitle(R.string.settings_activity_title);

        // Let the user adjust the music volume with volume buttons while the app is open
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Must be loaded before populateExercisesList, which needs at least one exercise: with an
        // empty list it still asks for item 0.
        workouts = WorkoutRepository.getInstance().getExercises();
        exercisesList = findViewById(R.id.exercices_list);
        populateExercisesList();

        // Assigned only after the list is built; createExerciseView does not read it.
        preferences = AppCache.getInstance();

        changeWorkoutSoundText = findViewById(R.id.change_workout_sound_textview);
        changeWorkoutSoundContainer = findViewById(R.id.change_workout_sound_viewgroup);
        // The sound preferences are used as indexes into SoundNames.names and must stay within
        // its range.
        changeWorkoutSoundText.setText(SoundNames.names[preferences.getWorkoutSound()]);
        changeWorkoutSoundContainer.setOnClickListener(new ChangeWorkoutSoundListener(this));

        changeRepSoundText = findViewById(R.id.change_rep_sound_textview);
        changeRepSoundText.setText(SoundNames.names[preferences.getRepSound()]);
        changeRepSoundContainer = findViewById(R.id.change_rep_sound_viewgroup);
        changeRepSoundContainer.setOnClickListener(new ChangeRepSoundListener(this));

        resetTimesButton = findViewById(R.id.reset_times);
        resetTimesButton.setOnClickListener(new ResetTimesListener(this));

        // A stored 0 means unset. For example, 0 shows the repository default, while 20 shows "20
        // sec".
        timeBetweenExercises = AppCache.getInstance().getTimeBetweenExercises();

        if (timeBetweenExercises == 0) {
            timeBetweenExercises = WorkoutRepository.getInstance().getDefaultTimeBetweenExercises();
        }
        timeBetweenExercisesText = findViewById(R.id.time_between_exercises);
        timeBetweenExercisesText.setText(timeBetweenExercises + " sec");
        timeBetweenExercisesMinus = findViewById(R.id.time_between_exercises_minus);
        timeBetweenExercisesMinus.setOnClickListener(timeBetweenExercisesListener);
        timeBetweenExercisesPlus = findViewById(R.id.time_between_exercises_plus);
        timeBetweenExercisesPlus.setOnClickListener(timeBetweenExercisesListener);

        timeBetweenSeries = preferences.getTimeBetweenSeries();
        if (timeBetweenSeries == 0) {
            timeBetweenSeries = WorkoutRepository.getInstance().getDefaultTimeBetweenSeries();
        }
        timeBetweenSeriesText = findViewById(R.id.time_between_series);
        timeBetweenSeriesText.setText(timeBetweenSeries + " sec");
        timeBetweenSeriesMinus = findViewById(R.id.time_between_series_minus);
        timeBetweenSeriesMinus.setOnClickListener(timeBetweenSeriesListener);
        timeBetweenSeriesPlus = findViewById(R.id.time_between_series_plus);
        timeBetweenSeriesPlus.setOnClickListener(timeBetweenSeriesListener);

        // The round count gets the same fallback for 0 as the two rest times.
        numOfSeries = preferences.getNumOfSeries();
        if (numOfSeries == 0) {
            numOfSeries = WorkoutRepository.getInstance().getDefaultNumOfSeries();
        }
        numOfSeriesText = findViewById(R.id.num_of_series);
        numOfSeriesText.setText(String.valueOf(numOfSeries));
        numOfSeriesMinus = findViewById(R.id.num_of_series_minus);
        numOfSeriesMinus.setOnClickListener(numOfSeriesListener);
        numOfSeriesPlus = findViewById(R.id.num_of_series_plus);
        numOfSeriesPlus.setOnClickListener(numOfSeriesListener);

        reminderContainer = findViewById(R.id.reminder_container);
        reminderValue = findViewById(R.id.reminder_value);
        reminderContainer.setOnClickListener(new ReminderListener(this));
        // Fills the reminder row once here; updateReminderTextFor lets a listener run it again.
        updateReminderText();
    }

    /**
     * The saved reminder is an hour and a minute, and -1 in either one means no reminder.
     * Otherwise both are zero-padded, so 7 and 5 show "07:05".
     */
    private void updateReminderText() {
        int[] reminderTime = AppCache.getInstance().getReminderTime();
        if (reminderTime[0] == -1 || reminderTime[1] == -1) {
            reminderValue.setText(R.string.settings_activity_disabled);
        } else {
            reminderValue.setText(String.format("%02d", reminderTime[0]) + ":" + String.format("%02d", reminderTime[1]));
        }
    }

    /**
     * Adds a separator between exercises but not after the last one: the loop stops one item
     * early, and the final item is added afterwards. With three exercises the order is item,
     * separator, item, separator, item; with one exercise, just the item.
     */
    private void populateExercisesList() {
        int i;
        for (i = 0; i < workouts.size() - 1; i++) {
            exercisesList.addView(createExerciseView(i));
            exercisesList.addView(createSeparatorView());
        }
        exercisesList.addView(createExerciseView(i));
    }

    /**
     * Inflates one row for the exercise at exercisePosition. Both buttons carry the ExerciseItem
     * as their plain tag and the row's number TextView under a keyed tag, so the shared listener
     * knows which item to change and where to show the new value.
     */
    private View createExerciseView(int exercisePosition) {
        View rootView = View.inflate(this, R.layout.view_settings, null);
        View lessButton = rootView.findViewById(R.id.button_less);
        View moreButton = rootView.findViewById(R.id.button_more);
        ImageView image = rootView.findViewById(R.id.workout_image);
        TextView unitText = rootView.findViewById(R.id.workout_unit);
        TextView timeText = rootView.findViewById(R.id.workout_time);
        lessButton.setOnClickListener(itemButtonListener);
        moreButton.setOnClickListener(itemButtonListener);

        ExerciseItem item = workouts.get(exercisePosition);
        // Only the first image name is used; when it has no drawable, no image is set.
        int imageId = ResourceHelper.getDrawableId(this, item.getImageNames().get(0));

        if (imageId != 0) {
            image.setImageResource(imageId);
        }

        // RepWorkout items are labelled as repetitions and any other item as seconds. The number
        // shown is getDuration in both cases.
        unitText.setText(item instanceof RepWorkout ?
                R.string.settings_activity_unit_rep_workout
                : R.string.settings_activity_unit_timed_workout);
        timeText.setText(String.valueOf(item.getDuration()));
        lessButton.setTag(item);
        lessButton.setTag(R.string.settings_activity_less_more_buttons_view_tag, timeText);
        moreButton.setTag(item);
        moreButton.setTag(R.string.settings_activity_less_more_buttons_view_tag, timeText);
        return rootView;
    }

    private View createSeparatorView() {
        View separator = new View(this);
        // Full width and 1 pixel high, in the separator colour.
        separator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                1));
        separator.setBackgroundColor(getResources().getColor(R.color.settings_activity_list_separator));
        return separator;
    }

    /**
     * These static accessors give the separate listener classes access to this activity's private
     * members. The decrement and increment accessors change the value by one and return the new
     * value.
     */
    public static int getTimeBetweenExercises(SettingsActivity activity) {
        return activity.timeBetweenExercises;
    }

    public static int decrementTimeBetweenExercises(SettingsActivity activity) {
        return --activity.timeBetweenExercises;
    }

    public static int incrementTimeBetweenExercises(SettingsActivity activity) {
        return ++activity.timeBetweenExercises;
    }

    public static TextView getTimeBetweenExercisesText(SettingsActivity activity) {
        return activity.timeBetweenExercisesText;
    }

    public static int getTimeBetweenSeries(SettingsActivity activity) {
        return activity.timeBetweenSeries;
    }

    public static int decrementTimeBetweenSeries(SettingsActivity activity) {
        return --activity.timeBetweenSeries;
    }

    public static int incrementTimeBetweenSeries(SettingsActivity activity) {
        return ++activity.timeBetweenSeries;
    }

    public static TextView getTimeBetweenSeriesText(SettingsActivity activity) {
        return activity.timeBetweenSeriesText;
    }

    public static int getNumOfSeries(SettingsActivity activity) {
        return activity.numOfSeries;
    }

    public static int decrementNumOfSeries(SettingsActivity activity) {
        return --activity.numOfSeries;
    }

    public static int incrementNumOfSeries(SettingsActivity activity) {
        return ++activity.numOfSeries;
    }

    public static TextView getNumOfSeriesText(SettingsActivity activity) {
        return activity.numOfSeriesText;
    }

    /**
     * Runs updateReminderText, which reads the reminder time from AppCache again.
     */
    public static void updateReminderTextFor(SettingsActivity activity) {
        activity.updateReminderText();
    }

    public static AppCache getPreferences(SettingsActivity activity) {
        return activity.preferences;
    }

    public static TextView getChangeRepSoundText(SettingsActivity activity) {
        return activity.changeRepSoundText;
    }

    public static TextView getChangeWorkoutSoundText(SettingsActivity activity) {
        return activity.changeWorkoutSoundText;
    }
}
