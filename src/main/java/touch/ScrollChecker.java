/*
 * Answers whether a view can scroll up or be pulled for refresh at the touch point. A set parent
 * receives both questions outright, so only the root checker's own fields are read.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import ui.appbar.ScrollUtils;

public class ScrollChecker {

    public PointF touchPoint;

    public boolean scrollEnabled = true;
    public ScrollChecker parent;

    public boolean canScrollUp(View target) {
        if (parent != null) {
            return parent.canScrollUp(target);
        }
        return ScrollUtils.canScrollUp(target, touchPoint, scrollEnabled);
    }

    public boolean canScrollDown(View target) {
        if (parent != null) {
            return parent.canScrollDown(target);
        }
        return SmartUtil.canRefresh(target, touchPoint);
    }
}
