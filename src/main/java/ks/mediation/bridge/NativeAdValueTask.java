/*
 * Callable that returns the holder's getAdValue result, so it can be submitted to an executor and
 * awaited.
 */
package ks.mediation.bridge;

import java.util.concurrent.Callable;

public class NativeAdValueTask implements Callable {

    public final KsNativeAdHolder source;

    public NativeAdValueTask(KsNativeAdHolder nativeAdHolder) {
        source = nativeAdHolder;
    }

    @Override
    public Object call() {
        return source.getAdValue();
    }
}
