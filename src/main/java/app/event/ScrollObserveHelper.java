/*
 * Constructor that only checks that the given holder and the default scroll callback are non-null,
 * throwing if either is null; it stores neither.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.applog.exposure.scroll.ScrollObserveConfig;

import org.jetbrains.annotations.NotNull;

public final class ScrollObserveHelper {
    public ScrollObserveHelper(@NotNull ExposureLogHolder exposureLogHolder) {
        Intrinsics.checkNotNullParameter(exposureLogHolder, "appLog");
        Intrinsics.checkNotNullParameter(ScrollObserveConfig.DEFAULT_SCROLL_CALLBACK, "scrollCallback");
    }
}
