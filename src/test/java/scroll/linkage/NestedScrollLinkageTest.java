/*
 * Runs NestedScrollLinkage under Robolectric against real, laid-out views. One test compares
 * canScrollUp and canScrollDown with a ScrollView's position, the enableUp and enableDown flags,
 * and a touch point. Another checks which views updateTranslation moves for a positive, negative
 * or zero offset. The last two trace how the fling listener turns animator values into scroll
 * steps, and which view findTargetView returns for a point.
 */
package scroll.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nested-scroll linkage gates pulls by the content's scroll position and moves views by the offsets. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollLinkageTest {

    /**
     * Robolectric's application context backs every view built in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 100 px high ScrollView holding 300 px of content, laid out in a 100 px FrameLayout. */
    private ScrollView scrollView() {
        ScrollView scroll = new ScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(300);
        scroll.addView(content);
        FrameLayout root = new FrameLayout(context);
        root.addView(scroll);
        // Measuring and laying out gives the ScrollView its 100 px height. Its scroll range is
        // therefore 300 - 100 = 200 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);
        return scroll;
    }

    @Test
    public void scrollGatesFollowTheContentAndTheEnableFlags() {
        ScrollView scroll = scrollView();
        NestedScrollLinkage linkage = new NestedScrollLinkage(scroll);
        // At scrollY 0 the content can still move 200 px, which canScrollDown reports. canScrollUp
        // is false at the top.
        assertTrue(linkage.canScrollDown());
        assertFalse(linkage.canScrollUp());

        // 200 is the end of the range, so the two answers swap.
        scroll.scrollTo(0, 200);
        assertFalse(linkage.canScrollDown());
        assertTrue(linkage.canScrollUp());
        // enableDown gates canScrollUp: with it off, canScrollUp is false even though the content
        // could still scroll back.
        linkage.enableDown = false;
        assertFalse(linkage.canScrollUp());

        scroll.scrollTo(0, 0);
        // In the same way, enableUp gates canScrollDown, which is false here at the top even
        // though 200 px remain.
        linkage.enableUp = false;
        assertFalse(linkage.canScrollDown());

        // Around content that cannot scroll itself, a touch point hands the check to the view under it.
        NestedScrollLinkage outer = new NestedScrollLinkage((View) scroll.getParent());
        assertTrue(outer.canScrollUp());
        // (50, 50) lies inside the 100 x 100 ScrollView, so the outer answers now follow its
        // position. At the top it can scroll down but not up; after scrollTo(0, 200) the answers
        // reverse.
        outer.scrollChecker.touchPoint = new PointF(50, 50);
        assertFalse(outer.canScrollUp());
        assertTrue(outer.canScrollDown());
        scroll.scrollTo(0, 200);
        assertTrue(outer.canScrollUp());
        assertFalse(outer.canScrollDown());
    }

    @Test
    public void updateTranslationMovesHeaderFooterOrRoot() {
        FrameLayout root = new FrameLayout(context);
        View headerContent = new View(context);
        headerContent.setId(1);
        View footerContent = new View(context);
        footerContent.setId(2);
        root.addView(headerContent);
        root.addView(footerContent);
        NestedScrollLinkage linkage = new NestedScrollLinkage(root);
        linkage.headerView = new View(context);
        linkage.footerView = new View(context);

        // Ids 1 and 2 pick the header and footer content. 40 moves the header content and
        // headerView, -30 moves the footer content and footerView, and 0 puts everything back at
        // 0. Each call therefore also resets the side it does not move.
        linkage.updateTranslation(40, 1, 2);
        assertTranslations(linkage, headerContent, footerContent, 40, 0, 0, 40, 0);
        linkage.updateTranslation(-30, 1, 2);
        assertTranslations(linkage, headerContent, footerContent, 0, -30, 0, 0, -30);
        linkage.updateTranslation(0, 1, 2);
        assertTranslations(linkage, headerContent, footerContent, 0, 0, 0, 0, 0);
        // Without a header or footer content to take it, the root itself moves.
        linkage.updateTranslation(25, -1, -1);
        assertTranslations(linkage, headerContent, footerContent, 0, 0, 25, 25, 0);
        // The header id is 1 but the footer id is -1. The negative offset has no footer content to
        // move, so root and footerView take -10 and the header content stays at 0.
        linkage.updateTranslation(-10, 1, -1);
        assertTranslations(linkage, headerContent, footerContent, 0, 0, -10, 0, -10);
    }

    /**
     * Checks the five translations exactly, with no tolerance, in this order: header content,
     * footer content, root, headerView, footerView.
     */
    private static void assertTranslations(NestedScrollLinkage linkage, View headerContent, View footerContent,
                                           float headerC, float footerC, float root, float header, float footer) {
        assertEquals(headerC, headerContent.getTranslationY(), 0f);
        assertEquals(footerC, footerContent.getTranslationY(), 0f);
        assertEquals(root, linkage.rootView.getTranslationY(), 0f);
        assertEquals(header, linkage.headerView.getTranslationY(), 0f);
        assertEquals(footer, linkage.footerView.getTranslationY(), 0f);
    }

    @Test
    public void flingScrollsTheContentByEachFramesChange() {
        ScrollView scroll = scrollView();
        NestedScrollLinkage linkage = new NestedScrollLinkage(scroll);
        assertNull(linkage.prepareFling(100)); // already at the top
        // A fling of -100 from the top is accepted, and the linkage itself serves as the update
        // listener.
        ValueAnimator.AnimatorUpdateListener listener = linkage.prepareFling(-100);
        assertSame(linkage, listener);

        // The animator runs linearly from -100 to 0. At fraction 0.4 its value is -60, a change of
        // 40 from the start, so scrollY becomes 40. At 0.5 the value is -50, 10 more, which gives
        // 50.
        ValueAnimator animator = ValueAnimator.ofInt(-100, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setCurrentFraction(0.4f);
        listener.onAnimationUpdate(animator);
        assertEquals(40, scroll.getScrollY());
        animator.setCurrentFraction(0.5f);
        listener.onAnimationUpdate(animator);
        assertEquals(50, scroll.getScrollY());
    }

    @Test
    public void findTargetViewPicksTheScrollableChildUnderThePoint() {
        FrameLayout root = new FrameLayout(context);
        LinearLayout plain = new LinearLayout(context);
        ScrollView scroll = new ScrollView(context);
        plain.addView(scroll, new LinearLayout.LayoutParams(100, 50));
        root.addView(plain, new FrameLayout.LayoutParams(100, 100));
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);
        NestedScrollLinkage linkage = new NestedScrollLinkage(root);

        PointF inside = new PointF(50, 20);
        // (50, 20) falls in the ScrollView's 50 px band at the top of the plain LinearLayout, so
        // the ScrollView is returned. The next assertion shows the point comes back unchanged.
        assertSame(scroll, linkage.findTargetView(root, inside, root));
        assertEquals(new PointF(50, 20), inside);
        // (50, 80) is below the ScrollView, where only the non-scrolling LinearLayout lies, so the
        // third argument, root, is returned.
        assertSame(root, linkage.findTargetView(root, new PointF(50, 80), root));
    }
}
