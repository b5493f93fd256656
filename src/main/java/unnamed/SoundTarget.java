package unnamed;

/**
 * The sound setting the picker edits: the repetition sound, or the workout sound for Exercise.
 */
public enum SoundTarget {
	Repetition, Exercise
}
