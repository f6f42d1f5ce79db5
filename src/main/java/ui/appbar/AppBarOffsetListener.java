/*
 * Turns AppBarLayout offset changes into up and down enable flags on the NestedScrollLinkage
 * behind an OffsetSink.
 */
package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

import refresh.listener.OffsetSink;
import scroll.linkage.NestedScrollLinkage;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final OffsetSink target;

    public AppBarOffsetListener(OffsetSink target) {
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        // Offset 0 means fully expanded. With a range of 200, offset -200 gives 0, so only down is
        // enabled, while -50 enables neither.
        boolean enableUp = verticalOffset >= 0;
        boolean enableDown = appBar.getTotalScrollRange() + verticalOffset <= 0;
        // The target must be a NestedScrollLinkage, or every offset change throws
        // ClassCastException.
        NestedScrollLinkage linkage = (NestedScrollLinkage) target;
        linkage.enableUp = enableUp;
        linkage.enableDown = enableDown;
    }
}
