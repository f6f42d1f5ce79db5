/*
 * Connects ActionHandler.getRequestId to TaskRunner.await: call asks the handler for the splash
 * request id, a String or null, and the caller does the cast.
 */
package ad.mediation;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so callers receive the fetchValue result as an untyped Object.
 */
public class SplashValueCallable implements Callable {
    public final ActionHandler handler;

    public SplashValueCallable(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object call() {
        return this.handler.fetchValue();
    }
}
