/*
 * Stand-in for the AppLog SDK's scroll-observe settings (ScrollObserveConfig): only the default
 * scroll callback that ScrollObserveHelper checks.
 */
package com.bytedance.applog.exposure.scroll;

public final class ScrollObserveConfig {

    /**
     * The default scroll callback: it does nothing with a scroll.
     */
    public static final Runnable DEFAULT_SCROLL_CALLBACK = () -> {
    };
}
