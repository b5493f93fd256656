/*
 * Computes a descendant view's bounds in an ancestor's coordinates. The strategy is picked once,
 * by API level, when the class loads.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class DescendantRectUtils {
	
	private static DescendantRectImpl impl;
	static {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			impl = new DescendantRectImplHoneycomb();
		} else {
			impl = new DescendantRectImplBase();
		}
	}
	
	static void offsetRect(ViewGroup parent, View child, Rect rect) {
		impl.offsetRect(parent, child, rect);
	}
	
	public static void getDescendantRect(ViewGroup parent, View child, Rect rect) {
		// Starts from the child's own size at the origin; for example, a 200x50 child gives
		// (0,0,200,50) before the offset moves it into parent space.
		rect.set(0, 0, child.getWidth(), child.getHeight());
		offsetRect(parent, child, rect);
	}
}
