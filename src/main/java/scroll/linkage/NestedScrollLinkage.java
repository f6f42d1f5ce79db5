/*
 * Couples one scrollable view with a pull-to-refresh layout. It answers whether the target view
 * can still scroll, finds the innermost scrollable child under a touch point, shifts the header,
 * footer and content views for a pull offset, and drives fling scrolling from a value animator.
 * The constructor points scrollView, rootView and targetView at the same view. The scroll checks
 * go through a ScrollChecker. prepareFling must run before animation updates, because it seeds the
 * offset that each update measures against.
 */
package scroll.linkage;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import touch.ScrollChecker;

import ui.appbar.ScrollUtils;

import refresh.api.NestedScrollComponent;

import refresh.listener.OffsetSink;

public class NestedScrollLinkage implements NestedScrollComponent, OffsetSink, ValueAnimator.AnimatorUpdateListener {

    public View headerView;
    public View footerView;
    public View rootView;
    public View scrollView;
    public View targetView;
    /**
     * Holds the last animated value applied; onAnimationUpdate scrolls by the difference from it,
     * and prepareFling seeds it with the fling velocity.
     */
    public int offset = 0;
    public boolean enableUp = true;
    public boolean enableDown = true;

    public ScrollChecker scrollChecker = new ScrollChecker();

    public NestedScrollLinkage(@NonNull View view) {
        scrollView = view;
        rootView = view;
        targetView = view ;
    }

    @Override
    public boolean canScrollUp() {
        return enableDown && scrollChecker.canScrollUp(targetView);
    }

    @Override
    public boolean canScrollDown() {
        return enableUp && scrollChecker.canScrollDown(targetView);
    }

    /**
     * Walks the children from last to first, so the topmost-drawn child that contains the point
     * wins and the loop stops there. A ViewPager or a non-scrollable child is searched
     * recursively, with the point shifted into child coordinates and shifted back afterwards. If
     * no child contains the point, target comes back as passed.
     */
    public View findTargetView(View outView, PointF inPoint, View target) {
        if(outView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) outView;
            for (int i = vg.getChildCount(); i > 0;) {
                View childView = vg.getChildAt(--i);
                PointF pointF = new PointF();
                boolean pointInView = SmartUtil.isTransformedTouchPointInView(vg, childView, inPoint.x, inPoint.y, pointF);
                if (pointInView) {
                    if ((childView instanceof ViewPager) || !ScrollUtils.isScrollableView(childView)) {
                        inPoint.offset(pointF.x, pointF.y);
                        target = findTargetView(childView, inPoint, target);
                        inPoint.offset(-pointF.x, -pointF.y);
                    } else {
                        target = childView;
                    }
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Example with y = 30 and a header content view found: that view moves to 30, rootView is
     * reset to 0, headerView gets 30 and footerView gets 0. Without a header content view,
     * rootView itself moves to 30.
     */
    public void updateTranslation(int y, int headerId, int footerId) {
        boolean handle = y == 0;
        if (headerId != View.NO_ID) {
            View headerContent = rootView.findViewById(headerId);
            if (headerContent != null) {
                if (y > 0) {
                    handle = true;
                    headerContent.setTranslationY(y);
                } else if (headerContent.getTranslationY() > 0) {
                    headerContent.setTranslationY(0);
                }
            }
        }

        if (footerId != View.NO_ID) {
            View footerContent = rootView.findViewById(footerId);
            if (footerContent != null) {
                if (y < 0) {
                    handle = true;
                    footerContent.setTranslationY(y);
                } else if (footerContent.getTranslationY() < 0) {
                    footerContent.setTranslationY(0);
                }
            }
        }

        if (!handle) {
            rootView.setTranslationY(y);
        } else {
            rootView.setTranslationY(0);
        }

        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, y));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, y));
        }
    }

    /**
     * A negative velocity needs room to scroll toward the end (direction 1) and a positive one
     * toward the start. Otherwise null is returned and offset is left untouched.
     */
    public ValueAnimator.AnimatorUpdateListener prepareFling(int velocityY) {
        boolean canScroll = scrollView != null && velocityY != 0
                && ((velocityY < 0 && scrollView.canScrollVertically(1))
                || (velocityY > 0 && scrollView.canScrollVertically(-1)));
        if (canScroll) {
            offset = velocityY;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        try {
            // Example: a previous value of 100, an animated value of 80 and scaleY 1 give a scroll
            // of -20 pixels.
            float unconsumed = ( offset - this.offset) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                AbsListView absListView= (AbsListView) scrollView;
                absListView.scrollListBy((int) unconsumed);
            } else {
                scrollView.scrollBy(0, (int) unconsumed);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Stored even when scrolling threw, so the next delta is not inflated by the failed step.
        this.offset = offset;
    }
}
