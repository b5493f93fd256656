/*
 * Strategy for mapping a child's rectangle into a parent's coordinates, with one implementation
 * per API level.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

interface DescendantRectImpl {
	void offsetRect(ViewGroup parent, View child, Rect rect);
}
