/*
 * Wraps an AdShowHandler as a Callable, so calling it returns whatever that handler's getAdResult
 * gives.
 */
package ks.mediation.bridge;

import java.util.concurrent.Callable;

public class AdResultCallable implements Callable {

    public final AdShowAdapter.AdShowHandler showHolder;

    public AdResultCallable(AdShowAdapter.AdShowHandler showSession) {this.showHolder = showSession;}

    @Override
    public Object call() {
        return showHolder.getAdResult();
    }
}
