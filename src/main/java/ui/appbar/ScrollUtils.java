/*
 * canScrollUp answers from the target when it can. Otherwise it recurses into the child of a plain
 * ViewGroup under the touch point, shifting the point into the child's coordinates on the way down
 * and back on the way up. isScrollableView marks the views that stop this descent.
 */
package ui.appbar;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Scroll checks of the refresh pieces (NestedScrollLinkage, touch.ScrollChecker) on AndroidX views;
 * the served SmartUtil's versions test support-library types, which this class path does not hold.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /** Lists, scroll views, web views and nested-scrolling children (RecyclerView, NestedScrollView...). */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /**
     * True when the content cannot scroll further down, so a pull up may go to the footer. With a touch
     * point on a non-scrollable group, the child under the point decides. Content too short to scroll
     * counts only when contentFull is true.
     */
    public static boolean canScrollUp(View target, PointF touch, boolean contentFull) {
        // Direction 1 asks whether content remains below. A hidden view is not asked here and
        // falls through.
        if (target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (target instanceof ViewGroup && touch != null && !isScrollableView(target)) {
            ViewGroup group = (ViewGroup) target;
            PointF local = new PointF();
            // Children are scanned from last to first, and the first one under the point decides;
            // views behind it are never asked.
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(group, child, touch.x, touch.y, local)) {
                    touch.offset(local.x, local.y);
                    boolean can = canScrollUp(child, touch, contentFull);
                    // The point is shared with the caller, so the shift is undone before
                    // returning.
                    touch.offset(-local.x, -local.y);
                    return can;
                }
            }
        }
        // A long list scrolled to its end can go back up, so it gives true; a short list that
        // cannot scroll either way gives contentFull.
        return contentFull || target.canScrollVertically(-1);
    }
}
