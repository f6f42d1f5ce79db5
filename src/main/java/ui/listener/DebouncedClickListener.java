/*
 * Runs a click action only when enough time has passed since the last accepted click. One
 * timestamp in ClickDebounce is shared by every instance.
 */
package ui.listener;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> action;
    public final long interval;

    public DebouncedClickListener(long interval, Function1<? super View, Unit> action) {
        this.interval = interval;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();

        // Ignore clicks that come within the interval of the last accepted one
        if (ClickDebounce.lastClickTime == 0L || now - ClickDebounce.lastClickTime >= interval) {
            // Example: with an interval of 500 and the last accepted click at 1000, a click at
            // 1300 is dropped, while one at 1500 runs and becomes the new mark.
            ClickDebounce.lastClickTime = now;
            action.invoke(it);
        }
    }
}
