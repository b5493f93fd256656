// Stand-in for the exit-ad service, which can't be had here: it never has an ad to show, so the
// workout screen closes on its own.
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

public class ExitAdController {
	final Activity activity;
	FinishCallback finishListener;
	AdListener listener;

	public ExitAdController(Activity activity) {
		this.activity = activity;
	}

	public void setFinishListener(FinishCallback finishListener) {
		this.finishListener = finishListener;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Would load the next exit ad; there is none to load.
	 */
	public void execute() {
	}

	/**
	 * Returns whether an ad was shown: never.
	 */
	public boolean show() {
		return false;
	}
}
