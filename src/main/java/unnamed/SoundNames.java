package unnamed;

import com.workout.fitness.spartan.R;

/**
 * The sounds the user can pick; a sound's index is the same in both arrays.
 */
public class SoundNames {
    public static final String[] names = {"Beep", "Low beep", "Double beep"};
    public static final int[] resources = {R.raw.sound_beep, R.raw.sound_low_beep, R.raw.sound_double_beep};
}
