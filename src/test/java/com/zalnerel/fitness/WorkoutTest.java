/*
 * Drives the workout screen under Robolectric and checks what it shows and records as simulated
 * time passes. Each test opens the screen with start(), toggles it with play(), advances time with
 * idle(), then reads view texts or the current ProgressTracker entry. The workout has three
 * exercises of 30, 45 and 60 s, with 10 s rests between exercises and 30 s between series. In
 * these tests the recorded duration counts only exercise time; pauses and rests add nothing to it.
 * State shared across the screen lives in the AppCache and ProgressTracker singletons, which the
 * tests set or read directly.
 */
package com.zalnerel.fitness;

import android.content.Intent;
import android.view.View;

import com.workout.fitness.spartan.R;
import com.zalnerel.fitness.activity.NewWorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.AppCache;
import unnamed.AppSuggestionFragment;
import unnamed.ProgressTracker;

import static com.zalnerel.fitness.Screens.idle;
import static com.zalnerel.fitness.Screens.open;
import static com.zalnerel.fitness.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    private NewWorkoutActivity start() {
        return open(R.id.start_workout_view, NewWorkoutActivity.class);
    }

    /**
     * The same button starts and pauses, so each call toggles the state.
     */
    private static void play(NewWorkoutActivity workout) {
        workout.findViewById(R.id.play_pause_button).performClick();
    }

    @Test
    public void runsEveryExerciseRestAndSeries() {
        // Two series, so the whole workout ends within the idle times below.
        AppCache.getInstance().setNumOfSeries(2);
        NewWorkoutActivity workout = start();
        assertEquals("Jumping Jacks - 00:30", text(workout, R.id.workout_text));
        assertEquals("1/3", text(workout, R.id.exercise_num));
        assertEquals("1/2", text(workout, R.id.series_counter));
        assertEquals("Squats", text(workout, R.id.next_workout_name));
        assertEquals(workout.getString(R.string.workout_activity_prepare_workout), text(workout, R.id.info_timer_text_view));

        play(workout);
        assertEquals("Pause", text(workout, R.id.play_pause_button));
        idle(12_340);
        // Ticks come every 100 ms, each a little late as on a phone, so only the seconds are sure.
        assertTrue(text(workout, R.id.timer_text_view).startsWith("00:12:"));
        play(workout);
        // The 5 s spent paused are not counted, as the final 270 s total shows.
        assertEquals("Paused", text(workout, R.id.timer_text_view));
        idle(5_000);
        play(workout);
        // 17.66 s more end the first exercise at 30 s; the rest between exercises follows.
        idle(17_660 + 1_500);
        assertEquals("Squats - 00:45", text(workout, R.id.workout_text));
        assertEquals("2/3", text(workout, R.id.exercise_num));
        // With 8.5 s of the 10 s rest left, the timer shows 09, and the texts already describe the
        // next exercise.
        assertEquals("00:09", text(workout, R.id.timer_text_view));
        // 9 s rest, 45 s, 10 s rest, 60 s: the rest between series has begun with the first exercise.
        idle(125_000);
        // The 8.5 s rest, 45 s, 10 s rest and 60 s add up to 123.5 s, so 1.5 s into the 125 s
        // series 2 is counting.
        assertEquals("2/2", text(workout, R.id.series_counter));
        assertEquals("1/3", text(workout, R.id.exercise_num));

        // 300 s is more than series 2 needs, so the screen shows its finished state.
        idle(300_000);
        assertEquals(View.GONE, workout.findViewById(R.id.workout_container).getVisibility());
        assertEquals(View.GONE, workout.findViewById(R.id.play_pause_button).getVisibility());
        assertEquals(View.VISIBLE, workout.findViewById(R.id.stop_button).getVisibility());
        assertTrue(workout.getSupportFragmentManager().findFragmentById(R.id.other_apps_fragment_container) instanceof AppSuggestionFragment);
        workout.findViewById(R.id.stop_button).performClick();
        // 270 s is the exercise time of both series alone, with every rest left out.
        assertEquals(2 * 135_000, ProgressTracker.getInstance().getCurrentEntry().getDuration());
        assertTrue(workout.isFinishing());
    }

    @Test
    public void countsDownOnceSwitchedAndKeepsTheMode() {
        NewWorkoutActivity workout = start();
        // The menu item switches the timer to counting down, and the mode is stored in the
        // AppCache.
        shadowOf(workout).clickMenuItem(R.id.action_change_timer);
        play(workout);
        idle(12_340);
        // 12.34 s into the 30 s exercise, the timer counts down the 17.66 s left.
        assertTrue(text(workout, R.id.timer_text_view).startsWith("- 00:17:"));
        assertTrue(AppCache.getInstance().isCountingDown());
    }

    @Test
    public void leavingRecordsTheExercisesAndRoundsDone() {
        NewWorkoutActivity workout = start();
        play(workout);
        // Series 2 of 3 begins at 185 s; its third exercise at 280 s.
        idle(290_500);
        workout.onBackPressed();
        // 220 s is 135 s for series 1, plus 30 s and 45 s from series 2, plus 10 s of the third
        // exercise under way.
        assertEquals(220_000, ProgressTracker.getInstance().getCurrentEntry().getDuration());
        assertTrue(workout.isFinishing());
    }

    @Test
    public void leavingDuringARestCountsTheExerciseJustFinished() {
        NewWorkoutActivity workout = start();
        play(workout);
        // This lands 5 s into the rest after Squats, so only the 30 s and 45 s exercises are
        // recorded.
        idle(30_000 + 10_000 + 45_000 + 5_000);
        shadowOf(workout).clickMenuItem(android.R.id.home);
        assertEquals(75_000, ProgressTracker.getInstance().getCurrentEntry().getDuration());
    }

    @Test
    public void theScreenLetsTheDeviceSleepOnceClosed() {
        // Runs the full lifecycle without start(); after destroy, the most recent wake lock is no
        // longer held.
        Robolectric.buildActivity(NewWorkoutActivity.class).setup().pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void youTubeSearchesTheExerciseAndTheScreenResumesThere() {
        NewWorkoutActivity workout = start();
        play(workout);
        idle(40_000);
        workout.findViewById(R.id.view_on_youtube_button).performClick();
        Intent search = shadowOf(workout).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals("Squats", search.getStringExtra("query"));
        // Opening the screen again lands on Squats, so the workout position outlives the first
        // activity.
        assertEquals("Squats - 00:45", text(start(), R.id.workout_text));
    }

    @Test
    public void withoutYouTubeTheWorkoutPausesAndTellsSo() {
        // With this check on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, as happens here for the YouTube search.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        NewWorkoutActivity workout = start();
        play(workout);
        workout.findViewById(R.id.view_on_youtube_button).performClick();
        assertTrue(NewWorkoutActivity.isPaused(workout));
        assertEquals(workout.getString(R.string.workout_activity_youtube_not_found_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
