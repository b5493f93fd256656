package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a rect from a child's coordinates into an ancestor's, through the position, scroll and
 * transform of every view between them.
 */
class DescendantRectHelper {
	static void offsetRect(ViewGroup parent, View child, Rect rect) {
		Matrix matrix = new Matrix();
		View view = child;
		while (view != parent) {
			// Maps from the view's own coordinates into its parent's content, then out of the
			// parent's scroll, unless the parent is the ancestor.
			Matrix step = new Matrix(view.getMatrix());
			step.postTranslate(view.getLeft(), view.getTop());
			View viewParent = (View) view.getParent();
			if (viewParent != parent) {
				step.postTranslate(-viewParent.getScrollX(), -viewParent.getScrollY());
			}
			matrix.postConcat(step);
			view = viewParent;
		}
		RectF mapped = new RectF(rect);
		matrix.mapRect(mapped);
		rect.set(Math.round(mapped.left), Math.round(mapped.top), Math.round(mapped.right), Math.round(mapped.bottom));
	}
}
