/*
 * Wraps the interstitial holder's getStatus in a Callable, so the status can be read through an
 * executor's future.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class StatusCallable implements Callable {
    public final InterstitialAdHolder holder;

    public StatusCallable(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    public Object call() {
        return holder.getStatus();
    }
}
