/*
 * Sets a view's outline to its bounds with an API 21 framework call; the Lollipop strategy is what
 * calls it.
 */
package unnamed;

import android.view.View;
import android.view.ViewOutlineProvider;

class OutlineHelperLollipop {
	static void setBoundsOutline(View view) {
		view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
	}
}
