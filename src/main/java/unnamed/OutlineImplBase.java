/*
 * Strategy for API levels below Lollipop; its method does nothing, because view outlines need API
 * 21.
 */
package unnamed;

import android.view.View;

class OutlineImplBase implements OutlineImpl {
	public void setBoundsOutline(View view) { }
}
