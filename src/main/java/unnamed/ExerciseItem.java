package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One exercise of the workout. Its duration, in seconds, starts at the default given here and is
 * kept in AppCache once the user changes it.
 */
public class ExerciseItem {
    private final String name;
    private final int defaultDuration;
    private final ArrayList<String> imageNames;
    private final int frameDuration;

    public ExerciseItem(String name, int defaultDuration, int frameDuration, String... imageNames) {
        this.name = name;
        this.defaultDuration = defaultDuration;
        this.frameDuration = frameDuration;
        this.imageNames = new ArrayList<String>(Arrays.asList(imageNames));
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return AppCache.getInstance().getExerciseTime(name, defaultDuration);
    }

    /**
     * Drawable names; more than one makes a frame animation.
     */
    public ArrayList<String> getImageNames() {
        return imageNames;
    }

    /**
     * How long each animation frame shows, in seconds.
     */
    public int getFrameDuration() {
        return frameDuration;
    }

    public void increaseDuration() {
        AppCache.getInstance().setExerciseTime(name, getDuration() + 1);
    }

    /**
     * Stops at 1, so an exercise never becomes empty.
     */
    public void decreaseDuration() {
        if (getDuration() > 1) {
            AppCache.getInstance().setExerciseTime(name, getDuration() - 1);
        }
    }

    public void resetDuration() {
        AppCache.getInstance().setExerciseTime(name, defaultDuration);
    }
}
