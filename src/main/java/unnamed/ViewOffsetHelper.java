/*
 * Keeps a view shifted from its laid-out position by stored vertical and horizontal offsets.
 * saveOffsets records the layout position and reapplies the offsets, and each setter changes its
 * offset and moves the view only when the value differs. Offsets are measured from the last
 * position that saveOffsets recorded.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewParent;

public class ViewOffsetHelper {
	
	private final View view;
	
	private int layoutTop;
	private int leftAndRightOffset;
	private int layoutLeft;
	private int topAndBottomOffset;
	
	public ViewOffsetHelper(View view) {
		this.view = view;
	}
	
	public void saveOffsets() {
		this.layoutTop = this.view.getTop();
		this.layoutLeft = this.view.getLeft();
		applyOffsets();
	}
	
	private void applyOffsets() {
		// Moves the view by the gap between the wanted and current offset; with a layout top of
		// 100, a current top of 110 and a wanted offset of 25, it moves 15, to 125.
		ViewCompat.offsetTopAndBottom(this.view, this.topAndBottomOffset - (this.view.getTop() - layoutTop));
		ViewCompat.offsetLeftAndRight(this.view, this.leftAndRightOffset - (this.view.getLeft() - layoutLeft));
		
		// Invalidates the parent so it redraws the view at its new position.
		final ViewParent vParent = this.view.getParent();
		if(vParent instanceof View) {
			((View)vParent).invalidate();
		}
	}
	
	public boolean setTopAndBottomOffset(int offset) {
		if(this.topAndBottomOffset != offset) {
			this.topAndBottomOffset = offset;
			applyOffsets();
			return true;
		}
		return false;
	}
	
	public boolean setLeftAndRightOffset(int offset) {
		if(this.leftAndRightOffset != offset) {
			this.leftAndRightOffset = offset;
			applyOffsets();
			return true;
		}
		return false;
	}
	
	public int getTopAndBottomOffset() { return this.topAndBottomOffset; }
}
