/*
 * Holds the built-in exercise list and the default rest times and series count, reached through
 * one shared instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The workout that ships with the app, with its default rest times (seconds) and series.
 */
public class WorkoutRepository {
    private static final WorkoutRepository instance = new WorkoutRepository();

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing exercises throws. "Squats" is a
     * RepWorkout, so its 45 is a repetition count rather than seconds.
     */
    private final List<ExerciseItem> exercises = Arrays.asList(
            new ExerciseItem("Jumping Jacks", 30, 1, "exercise_jumping_jacks_1", "exercise_jumping_jacks_2"),
            new RepWorkout("Squats", 45, 1, "exercise_squats"),
            new ExerciseItem("Plank", 60, 1, "exercise_plank"));

    public static WorkoutRepository getInstance() {
        return instance;
    }

    public List<ExerciseItem> getExercises() {
        return exercises;
    }

    public int getDefaultTimeBetweenExercises() {
        return 10;
    }

    public int getDefaultTimeBetweenSeries() {
        return 30;
    }

    public int getDefaultNumOfSeries() {
        return 3;
    }
}
