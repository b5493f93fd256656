/*
 * Runs one workout session. It reads the exercises and the rest, round and timer-direction
 * settings, shows the current exercise with its image or looping animation plus a preview of the
 * next one, and drives two CountdownTimer objects, one for exercises and one for rests. Their
 * callbacks live in separate listener classes, which read and change this activity's index, round
 * and running state through the static accessors at the end. The play button toggles
 * setPausedState. Back and home go through exitWorkout, which saves progress, cancels both timers
 * and finishes after an ad. A wake lock held from onCreate to onDestroy keeps the screen lit.
 */
package com.zalnerel.fitness.activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalnerel.fitness.view.AppIconTextView;
import com.workout.fitness.spartan.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdCloseListener;
import unnamed.AppCache;
import unnamed.AppSuggestionFragment;
import unnamed.CountdownTimer;
import unnamed.Dialogs;
import unnamed.DebugLog;
import unnamed.ExerciseItem;
import unnamed.ExitAdController;
import unnamed.ProgressTracker;
import unnamed.RestTimerListener;
import unnamed.ResourceHelper;
import unnamed.SoundNames;
import unnamed.ExitWorkoutClickListener;
import unnamed.TimerCallback;
import unnamed.ToggleClickListener;
import unnamed.WorkoutFinishListener;
import unnamed.WorkoutRepository;
import unnamed.WorkoutStepListener;
import unnamed.YouTubeClickListener;

@SuppressWarnings("deprecation")
public class NewWorkoutActivity extends BaseActivity {
    /**
     * Callbacks for the two timers. Both hold this activity and are attached to the timers in
     * setupWorkout.
     */
    private TimerCallback workoutTimerListener = new WorkoutStepListener(this);
    private TimerCallback restTimerListener = new RestTimerListener(this);
    protected PowerManager.WakeLock wakeLock;
    private List<ExerciseItem> workouts;
    /**
     * The exercise the user is currently doing (array index)
     */
    private int currentIndex;
    /**
     * Number of rounds. A stored 0 means the repository default; at 1 or fewer, the series counter
     * and its separator are hidden.
     */
    private int totalRounds;
    /**
     * The round (series) the user is currently doing.
     */
    private int currentRound;
    /**
     * The time between exercises in milliseconds.
     */
    private int exerciseRestTime;
    /**
     * Time the user rests between rounds (series), in milliseconds.
     */
    private int seriesRestTime;
    /**
     * Set to false by setupWorkout and changed afterwards only through setWorkoutRunning. While it
     * is false, onPause forces the paused state.
     */
    private boolean workoutRunning;
    /**
     * Set to true right after setupWorkout, so the session waits for the first press of the play
     * button.
     */
    private boolean paused;
    private SoundPool soundPool;
    private int beepSoundId;
    private ExitAdController exitHandler;
    private boolean exitRequested; // True once exitWorkout() has handed the exit to the exit handler
    private AppSuggestionFragment otherAppsManager;
    private View otherAppsContainer;
    private ImageView workoutImage;
    private TextView workoutText;
    private TextView timerTextView;
    private TextView infoTimerTextView;
    private AppIconTextView playPauseButton;
    private AppIconTextView stopButton;
    private TextView nextWorkoutName;
    private ImageView nextWorkoutImage;
    private View leftInfoExercises;
    private TextView exerciseNum;
    private View rightInfoSeries;
    private TextView seriesCounter;
    private View seriesSeparator;
    private ViewGroup nextExerciseContainer;
    private ViewGroup exerciseInfoContainer;
    private View workoutContainer;
    private AnimationDrawable animationDrawable;
    private InterstitialAd interstitialAd;
    private int adType;
    /**
     * Shared two-digit formatter that updateTimerText uses for minutes, seconds and hundredths.
     */
    private NumberFormat numberFormat;
    /**
     * When true, the timer text shows the exercise duration minus the reported milliseconds, with
     * a leading "- ". It is toggled from the options menu and saved to preferences.
     */
    private boolean countingDown;
    private CountdownTimer workoutTimer;
    private CountdownTimer restTimer;
    private View viewOnYoutubeButton;
    private AppCache preferences = AppCache.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Plays one stream at a time on the music stream, which matches setVolumeControlStream, so
        // the volume keys set the beep loudness. The beep is chosen by indexing
        // SoundNames.resources with the saved workout-sound preference, which must lie within that
        // array.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        beepSoundId = soundPool.load(this, SoundNames.resources[preferences.getWorkoutSound()], 1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adType = getResources().getInteger(R.integer.ad_type);
        AdView adView = findViewById(R.id.adView);
        if (AppCache.getInstance().isAdsFree()) {
            if (null != adView) {
                adView.setVisibility(View.GONE);
            }
        } else {
            // adView is only null-checked in the ad-free branch. This branch requires the layout
            // to contain R.id.adView.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(this.getString(R.string.admob_test_devices))
                    .build();
            adView.loadAd(adRequest);
            // create the interstitial ad and set the listener
            interstitialAd = new InterstitialAd(this);
            // The interstitial is created only when ads are shown, so it stays null for ad-free
            // users; showAdOrFinish checks for that.
            interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialAdRequest);
            interstitialAd.setAdListener(new AdCloseListener(this));
        }


        // The minimum and the maximum are both two integer digits, so 5 prints as "05". A larger
        // value keeps only its low two digits, so 125 prints as "25". RoundingMode.DOWN truncates
        // any fraction.
        numberFormat = DecimalFormat.getInstance();
        numberFormat.setMaximumIntegerDigits(2);
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setParseIntegerOnly(true);
        numberFormat.setRoundingMode(RoundingMode.DOWN);

        countingDown = preferences.isCountingDown();
        exerciseRestTime = preferences.getTimeBetweenExercises();
        // A stored 0 means unset and falls back to the repository default. The value is then
        // scaled from seconds to milliseconds, the unit CountdownTimer is given; for example, 15
        // becomes 15000.
        if (exerciseRestTime == 0) {
            exerciseRestTime = WorkoutRepository.getInstance().getDefaultTimeBetweenExercises();
        }
        exerciseRestTime *= 1000;

        // Same fallback and seconds-to-milliseconds scaling for the rest between rounds.
        seriesRestTime = preferences.getTimeBetweenSeries();
        if (seriesRestTime == 0) {
            seriesRestTime = WorkoutRepository.getInstance().getDefaultTimeBetweenSeries();
        }
        seriesRestTime *= 1000;


        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Acquired here and released only in onDestroy, so the dimmed screen stays on for the
        // whole session, paused or not.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire();

        workoutImage = findViewById(R.id.workout_image);
        workoutText = findViewById(R.id.workout_text);
        timerTextView = findViewById(R.id.timer_text_view);
        infoTimerTextView = findViewById(R.id.info_timer_text_view);

        leftInfoExercises = findViewById(R.id.left_info_exercises);
        exerciseNum = findViewById(R.id.exercise_num);
        rightInfoSeries = findViewById(R.id.right_info_series);
        seriesCounter = findViewById(R.id.series_counter);
        seriesSeparator = findViewById(R.id.series_separator);

        playPauseButton = findViewById(R.id.play_pause_button);
        playPauseButton.setOnClickListener(new ToggleClickListener(this));

        stopButton = findViewById(R.id.stop_button);
        // Hidden until setupWorkout shows it for a workout that loaded.
        stopButton.setVisibility(View.INVISIBLE);
        stopButton.setOnClickListener(new ExitWorkoutClickListener(this));


        nextWorkoutImage = findViewById(R.id.next_workout_image_view);
        nextWorkoutName = findViewById(R.id.next_workout_name);
        nextExerciseContainer = findViewById(R.id.next_exercise_container);
        exerciseInfoContainer = findViewById(R.id.exercise_info_container);
        // Must run after the views above are looked up, because it writes to them. The exit
        // handler and the views below are set up only after it.
        setupWorkout();
        paused = true;
        exitHandler = new ExitAdController(this);

        workoutContainer = findViewById(R.id.workout_container);

        otherAppsManager = new AppSuggestionFragment();
        otherAppsContainer = findViewById(R.id.other_apps_fragment_container);
        viewOnYoutubeButton = findViewById(R.id.view_on_youtube_button);
        viewOnYoutubeButton.setOnClickListener(new YouTubeClickListener(this));
    }

    /**
     * Without an interstitial, because the user is ad-free or because the ad has not finished
     * loading, the activity finishes at once.
     */
    private void showAdOrFinish() {
        // if an interstitial is available, show it
        if ((interstitialAd != null) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    private void setupWorkout() {
        workoutRunning = false;
        // The shared exercise list is kept by reference; the listener classes read the same list
        // through getWorkouts.
        workouts = WorkoutRepository.getInstance().getExercises();
        // With no exercises only an error dialog is shown. The timers stay null, so setPausedState
        // and saveProgress leave them alone.
        if (workouts == null || workouts.size() == 0) {
            Dialogs.createMessageDialog(this, R.string.workout_activity_error_load_workout).show();
        } else {
            stopButton.setVisibility(View.INVISIBLE);
            // Resume point saved by an earlier session. onResume runs right after onCreate and
            // resets these saved values to index 0 and round 1, so a saved position is used only
            // once.
            currentIndex = AppCache.getInstance().getSavedExerciseIndex();
            currentRound = AppCache.getInstance().getSavedRound();
            // Placeholder text; updateWorkoutView below rewrites it from currentIndex.
            exerciseNum.setText("1/" + workouts.size());

            totalRounds = preferences.getNumOfSeries();
            if (totalRounds == 0) {
                totalRounds = WorkoutRepository.getInstance().getDefaultNumOfSeries();
            }
            if (totalRounds <= 1) {
                rightInfoSeries.setVisibility(View.GONE);
                seriesSeparator.setVisibility(View.GONE);
            } else {
                rightInfoSeries.setVisibility(View.VISIBLE);
                seriesSeparator.setVisibility(View.VISIBLE);
                seriesCounter.setText(currentRound + "/" + totalRounds);
            }

            updateWorkoutView();
            infoTimerTextView.setVisibility(View.VISIBLE);
            infoTimerTextView.setText(R.string.workout_activity_prepare_workout);
            timerTextView.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
            playPauseButton.setTextFontIcon(R.string.icon_play);
            // Exercise durations are in seconds, so a 30 s exercise gives a 30000 ms timer. The
            // rest timer starts with the between-exercises time and ticks every 250 ms.
            workoutTimer = new CountdownTimer(workouts.get(currentIndex).getDuration() * 1000);
            workoutTimer.setCallback(workoutTimerListener);
            restTimer = new CountdownTimer(exerciseRestTime);
            restTimer.setInterval(250L);
            restTimer.setCallback(restTimerListener);
        }
    }

    /**
     * Does nothing when no workout loaded, since the timers are still null. Pausing pauses
     * whichever timer reports running and shows the stop button again.
     */
    private void setPausedState(boolean value) {
        if (workoutTimer == null) {
            return;
        }
        paused = value;
        if (paused) {
            stopButton.setVisibility(View.VISIBLE);
            playPauseButton.setTextFontIcon(R.string.icon_play);
            timerTextView.setText(R.string.workout_activity_paused);
            if (restTimer.isRunning()) {
                restTimer.pause();
            }
            if (workoutTimer.isRunning()) {
                workoutTimer.pause();
            }
        } else {
            if (timerTextView.getVisibility() == View.GONE) {
                timerTextView.setVisibility(View.VISIBLE);
            }
            infoTimerTextView.setVisibility(View.GONE);
            stopButton.setVisibility(View.INVISIBLE);
            playPauseButton.setTextFontIcon(R.string.icon_pause);
            // The rest timer is checked first, then the workout timer. Only when neither reports
            // running is the workout timer started, which is the case on the first press. A beep
            // plays on every resume.
            if (restTimer.isRunning()) {
                restTimer.resume();
            } else if (workoutTimer.isRunning()) {
                workoutTimer.resume();
            } else {
                workoutTimer.start();
            }
            playBeep();
        }
    }

    /**
     * Redraws the counters, the title, the image and the next-exercise preview for currentIndex.
     * The listener classes call it through refreshWorkoutView after they change the index. Every
     * exercise needs at least one image name, because the first one is read unconditionally.
     */
    private void updateWorkoutView() {
        ExerciseItem item = workouts.get(currentIndex);
        seriesCounter.setText(String.valueOf(currentRound) + "/" + totalRounds);
        exerciseNum.setText(String.valueOf(currentIndex + 1) + "/" + workouts.size());
        showExerciseTitle(item);

        // Stops the previous exercise's animation before the new image or animation is set.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }

        ArrayList<String> imageNames = item.getImageNames();
        // Several images become a looping animation set as the view background. Each frame lasts
        // getFrameDuration seconds converted to milliseconds, and names with no drawable (id 0)
        // are left out.
        if (imageNames.size() > 1) {
            int imageResource;
            AnimationDrawable animation = new AnimationDrawable();
            animation.setOneShot(false);
            for (String imageName : imageNames) {
                imageResource = ResourceHelper.getDrawableId(this, imageName);
                if (imageResource != 0) {
                    animation.addFrame(this.getResources().getDrawable(imageResource), item.getFrameDuration() * 1000);
                }
            }
            workoutImage.setBackgroundDrawable(animation);
            animationDrawable = animation;
            animation.start();
        } else {
            // A single image is set as the image resource; when no drawable is found, the view
            // keeps its previous image.
            int imageResource = ResourceHelper.getDrawableId(this, imageNames.get(0));
            if (imageResource != 0) {
                workoutImage.setImageResource(imageResource);
            }
        }

        int nextIndex = currentIndex + 1;
        // The preview image is made visible only when the next exercise's first image resolves.
        // After the last exercise, the finish text is shown and the image is hidden.
        if (nextIndex < workouts.size()) {
            int nextImgResource = ResourceHelper.getDrawableId(this, workouts.get(nextIndex).getImageNames().get(0));
            if (nextImgResource != 0) {
                nextWorkoutImage.setVisibility(View.VISIBLE);
                nextWorkoutImage.setImageResource(nextImgResource);
            }
            nextWorkoutName.setText(workouts.get(nextIndex).getName());
        } else {
            nextWorkoutName.setText(R.string.workout_activity_preview_finish);
            nextWorkoutImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the duration in seconds as mm:ss after the name; 75 gives "Name - 01:15". Minutes are
     * not capped, so 600 gives "10:00".
     */
    private void showExerciseTitle(ExerciseItem item) {
        int showNumSeconds = item.getDuration() % 60;
        int showNumMinutes = item.getDuration() / 60;
        workoutText.setText(item.getName() + " - " + (showNumMinutes < 10 ? "0" + showNumMinutes : showNumMinutes) + ":" + (showNumSeconds < 10 ? "0" + showNumSeconds : showNumSeconds));
    }

    /**
     * Turns a millisecond count from a timer callback into mm:ss:hh. For a 30 s exercise and
     * millis 12345, counting up shows "00:12:34". Counting down uses 30000 - 12345 = 17655 and
     * shows "- 00:17:65".
     */
    private void updateTimerText(long millis) {
        String sign = "";
        if (countingDown) {
            millis = workouts.get(currentIndex).getDuration() * 1000 - millis;
            sign = "- ";
        }

        int hundredthsRemaining = (int) ((millis % 1000) / 10);
        millis /= 1000;
        int secondsRemaining = (int) (millis % 60);
        millis /= 60;
        int minutesRemaining = (int) millis;

        String text = sign + numberFormat.format(minutesRemaining) + ":" + numberFormat.format(secondsRemaining) + ":" + numberFormat.format(hundredthsRemaining);
        DebugLog.logWithTag("updateText", text);
        timerTextView.setText(text);
    }

    @Override
    public void onBackPressed() {
        // exitWorkout() saves the current progress and shows an ad if one is available
        exitWorkout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keep-screen-on flag is held only while the activity is in the foreground and is
        // cleared in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs after onCreate has read the saved position, so a later launch starts from the first
        // exercise of round 1 unless a position is saved again.
        AppCache.getInstance().setSavedExerciseIndex(0);
        AppCache.getInstance().setSavedRound(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Leaving the screen forces the paused state only while workoutRunning is false. The
        // button updates are repeated here because setPausedState returns early when no workout
        // was loaded.
        if (!workoutRunning) {
            stopButton.setVisibility(View.VISIBLE);
            playPauseButton.setTextFontIcon(R.string.icon_play);
            this.setPausedState(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.workout_activity_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Saves the current workout progress, mid-exercise (i.e. if the user paused)
     */
    private void saveProgress() {
        // Nothing is saved when no workout was loaded.
        if (workoutTimer == null) {
            return;
        }
        List<ExerciseItem> workouts = WorkoutRepository.getInstance().getExercises();
        // While the rest timer runs, the index is stepped back one exercise so that time is
        // counted up to the exercise just done. At index 0 it wraps to the last exercise of the
        // previous round; for example, index 0 in round 2 becomes the last index in round 1. These
        // changes stay in the fields.
        if (restTimer.isRunning()) {
            if (currentIndex > 0) {
                currentIndex--;
            } else if (currentRound > 0) {
                currentRound--;
                currentIndex = workouts.size() - 1;
            }
        }

        // Elapsed seconds of the current exercise, plus the durations of the exercises before it,
        // 0 through currentIndex - 1.
        int totalTime = workoutTimer.getElapsedSeconds(); // The time the current exercise ran

        for (int i = 0; i < currentIndex; i++) {
            totalTime += WorkoutRepository.getInstance().getExercises().get(i).getDuration();
        }
        if (currentRound > 1) {
            int roundTime = 0;
            for (int i = 0; i < workouts.size(); i++) {
                roundTime += WorkoutRepository.getInstance().getExercises().get(i).getDuration();
            }
            // The rounds before the current one are done: in round 3 of rounds of 60 s each, this
            // adds 120 s.
            totalTime += (currentRound - 1) * roundTime;
        }
        // Stored in milliseconds. Example: three 20 s exercises, round 2, index 1 and 5 s elapsed
        // give 5 + 20 + 60 = 85 s, saved as 85000.
        ProgressTracker.getInstance().getCurrentEntry().setDuration(totalTime * 1000);
        ProgressTracker.getInstance().save();
    }

    /**
     * Common exit path for back and home. Progress is saved first, while both timers are still
     * untouched, and then the timers are cancelled. exitRequested lets the exit handler try its ad
     * only on the first exit; when it shows nothing, and on any later exit, showAdOrFinish
     * decides.
     */
    private void exitWorkout() {
        saveProgress();
        if (workoutTimer != null) {
            workoutTimer.cancel();
        }
        if (restTimer != null) {
            restTimer.cancel();
        }
        boolean interstitialShown = false;

        // if it's the first time the user leaves, let the exit handler show its ad
        if (!exitRequested) {
            exitHandler.setFinishListener(new WorkoutFinishListener(this));
            interstitialShown = exitHandler.show();
            exitRequested = true;
        }

        if (!interstitialShown) {
            showAdOrFinish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Up navigation exits like back. The timer item flips between counting up and counting
        // down and saves the choice, so later sessions start the same way; the new direction shows
        // the next time updateTimerText runs.
        if (item.getItemId() == android.R.id.home) {
            exitWorkout();
            result = true;
        } else if (item.getItemId() == R.id.action_change_timer) {
            countingDown = !countingDown;
            preferences.setCountingDown(countingDown);
            result = true;
        } else {
            return super.onOptionsItemSelected(item);
        }
        return result;
    }


    private void playBeep() {
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(beepSoundId, 1f, 1f, 1, 0, 1f);
    }

    @Override
    protected void onDestroy() {
        // Releases the wake lock taken in onCreate and frees the sound pool.
        super.onDestroy();
        wakeLock.release();
        soundPool.release();
    }

    /**
     * Static accessors that let the separate listener classes reach this activity's private state.
     * The increment accessors return the new value, and the two setters return the value they
     * stored.
     */
    public static boolean isPaused(NewWorkoutActivity activity) {
        return activity.paused;
    }

    public static void setPaused(NewWorkoutActivity activity, boolean value) {
        // Goes through setPausedState, so the timers and buttons follow the flag and nothing
        // happens when no workout loaded.
        activity.setPausedState(value);
    }

    public static void setTimerText(NewWorkoutActivity activity, long millis) {
        activity.updateTimerText(millis);
    }

    public static int getCurrentIndex(NewWorkoutActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Only moves the index; the caller must call refreshWorkoutView for the screen to follow.
     */
    public static int setCurrentIndex(NewWorkoutActivity activity, int value) {
        activity.currentIndex = value;
        return value;
    }

    public static int incrementCurrentIndex(NewWorkoutActivity activity) {
        return ++activity.currentIndex;
    }

    public static List<ExerciseItem> getWorkouts(NewWorkoutActivity activity) {
        return activity.workouts;
    }

    public static void refreshWorkoutView(NewWorkoutActivity activity) {
        activity.updateWorkoutView();
    }

    public static CountdownTimer getWorkoutTimer(NewWorkoutActivity activity) {
        return activity.workoutTimer;
    }

    public static CountdownTimer getRestTimer(NewWorkoutActivity activity) {
        return activity.restTimer;
    }

    public static void playBeepFor(NewWorkoutActivity activity) {
        activity.playBeep();
    }

    public static int getExerciseRestTime(NewWorkoutActivity activity) {
        return activity.exerciseRestTime;
    }

    public static int getSeriesRestTime(NewWorkoutActivity activity) {
        return activity.seriesRestTime;
    }

    public static int getCurrentRound(NewWorkoutActivity activity) {
        return activity.currentRound;
    }

    public static int incrementCurrentRound(NewWorkoutActivity activity) {
        return ++activity.currentRound;
    }

    public static int getTotalRounds(NewWorkoutActivity activity) {
        return activity.totalRounds;
    }

    public static boolean setWorkoutRunning(NewWorkoutActivity activity, boolean value) {
        activity.workoutRunning = value;
        return value;
    }

    public static View getWorkoutContainer(NewWorkoutActivity activity) {
        return activity.workoutContainer;
    }

    public static AppSuggestionFragment getOtherAppsManager(NewWorkoutActivity activity) {
        return activity.otherAppsManager;
    }

    public static AppIconTextView getStopButton(NewWorkoutActivity activity) {
        return activity.stopButton;
    }

    public static AppIconTextView getPlayPauseButton(NewWorkoutActivity activity) {
        return activity.playPauseButton;
    }

    public static ExitAdController getExitHandler(NewWorkoutActivity activity) {
        return activity.exitHandler;
    }

    public static void exitWorkoutFor(NewWorkoutActivity activity) {
        // Same exit path as back and home, with progress saving and the ad, for the listener
        // classes.
        activity.exitWorkout();
    }
}
