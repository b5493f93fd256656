/*
 * Strategy for Honeycomb and later that hands the rectangle mapping to DescendantRectHelper.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

class DescendantRectImplHoneycomb implements DescendantRectImpl {
	@Override
	public void offsetRect(ViewGroup parent, View child, Rect rect) {
		DescendantRectHelper.offsetRect(parent, child, rect);
	}
}
