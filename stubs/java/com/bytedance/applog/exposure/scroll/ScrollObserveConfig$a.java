/*
 * Stand-in for the AppLog SDK's scroll-observe settings (ScrollObserveConfig.a): only the default
 * scroll callback that ScrollObserveHelper checks.
 */
package com.bytedance.applog.exposure.scroll;

public final class ScrollObserveConfig$a {

    /**
     * The default scroll callback: it does nothing with a scroll.
     */
    public static final Runnable OooO0Oo = () -> {
    };
}
