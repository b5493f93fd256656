/*
 * Strategy for giving a view an outline shaped like its bounds, chosen by API level.
 */
package unnamed;

import android.view.View;

interface OutlineImpl {
	void setBoundsOutline(View view);
}
