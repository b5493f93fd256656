/*
 * Strategy for Lollipop and later that hands the call to OutlineHelperLollipop.
 */
package unnamed;

import android.view.View;

class OutlineImplLollipop implements OutlineImpl {
	@Override
	public void setBoundsOutline(View view) {
		OutlineHelperLollipop.setBoundsOutline(view);
	}
}
