// Part of the stand-in for the exit-ad service (see ExitAdController), which can't be had here.
package unnamed;

/**
 * Told when the exit ad's flow ends.
 */
public interface FinishCallback {
	void onFinish(int totalCalories);
}
