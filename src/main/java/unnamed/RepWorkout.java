package unnamed;

/**
 * An exercise counted in repetitions rather than seconds.
 */
public class RepWorkout extends ExerciseItem {
    public RepWorkout(String name, int defaultRepetitions, int frameDuration, String... imageNames) {
        super(name, defaultRepetitions, frameDuration, imageNames);
    }
}
