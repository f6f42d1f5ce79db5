/*
 * Calls getZoomOutBitmap on the handler's splash ad when one exists and does nothing otherwise.
 * The callable's own result is always null.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class SplashZoomCallable implements Callable {
    public final ActionHandler splashHolder;

    public SplashZoomCallable(ActionHandler splashHolder) {
        this.splashHolder = splashHolder;
    }

    @Override
    public Object call() {
        if (splashHolder.splashAd != null) {
            splashHolder.splashAd.getZoomOutBitmap();
        }
        return null;
    }
}
