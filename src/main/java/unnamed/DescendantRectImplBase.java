/*
 * Strategy for API levels below Honeycomb that maps the rectangle with the framework's
 * offsetDescendantRectToMyCoords.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

class DescendantRectImplBase implements DescendantRectImpl {
	@Override
	public void offsetRect(ViewGroup parent, View child, Rect rect) {
		parent.offsetDescendantRectToMyCoords(child, rect);
	}
}
