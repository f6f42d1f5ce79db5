package app.event;

import check.NullChecks;
import com.bytedance.applog.exposure.scroll.ScrollObserveConfig$a;

import org.jetbrains.annotations.NotNull;

public final class ScrollObserveHelper {
    /**
     * Only checks that both arguments are non-null; it keeps no state.
     */
    public ScrollObserveHelper(@NotNull ExposureLogHolder exposureLogHolder) {
        NullChecks.checkParameterNotNull(exposureLogHolder, "appLog");
        NullChecks.checkParameterNotNull(ScrollObserveConfig$a.OooO0Oo, "scrollCallback");
    }
}
