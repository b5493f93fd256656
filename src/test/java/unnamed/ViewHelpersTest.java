/*
 * Checks three view helpers on Android views laid out by Robolectric. Each test builds a small
 * FrameLayout tree and fixes its layout with layOut. It then compares positions with values worked
 * out from margins, scroll, translation and scale.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * With FrameLayout's default top-left gravity, the margins place the child at (left, top).
     */
    private static FrameLayout.LayoutParams at(int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }

    private View layOut(FrameLayout outer) {
        activity.setContentView(outer);
        // Measuring and laying out by hand fixes child positions before any assert reads them.
        outer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        outer.layout(0, 0, 400, 400);
        return outer;
    }

    @Test
    public void descendantRectIsInTheAncestorsCoordinates() {
        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        View child = new View(activity);
        inner.addView(child, at(4, 6, 30, 40));
        outer.addView(inner, at(10, 20, 200, 200));
        layOut(outer);
        inner.scrollTo(0, 5);
        inner.setTranslationX(3);
        child.setScaleX(2);

        Rect rect = new Rect();
        DescendantRectUtils.getDescendantRect(outer, child, rect);
        // Scaled about its centre (19, 26), the child spans x 4 - 15 to 34 + 15 in inner.
        assertEquals(new Rect(10 + 3 - 11, 20 - 5 + 6, 10 + 3 + 49, 20 - 5 + 46), rect);
    }

    @Test
    public void offsetsOutliveANewLayout() {
        FrameLayout outer = new FrameLayout(activity);
        View child = new View(activity);
        outer.addView(child, at(10, 20, 30, 30));
        layOut(outer);
        ViewOffsetHelper helper = new ViewOffsetHelper(child);
        helper.saveOffsets();
        assertTrue(helper.setTopAndBottomOffset(7));
        assertTrue(helper.setLeftAndRightOffset(-4));
        assertEquals(27, child.getTop());

        // A new layout drops the offsets. saveOffsets then records it and puts 7 and -4 back,
        // giving top 27 and left 6.
        child.layout(10, 20, 40, 50);
        helper.saveOffsets();
        assertEquals(27, child.getTop());
        assertEquals(6, child.getLeft());
        assertEquals(7, helper.getTopAndBottomOffset());
    }

    @Test
    public void outlineAndDelegateFollowThePlatform() {
        View view = new View(activity);
        ViewOutlineCompat.setBoundsOutline(view);
        assertSame(ViewOutlineProvider.BOUNDS, view.getOutlineProvider());
        assertTrue(ViewOutlineCompat.getCompatDelegate().impl instanceof CompatDelegateApi12);
    }
}
