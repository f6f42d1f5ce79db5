/*
 * Lets FullScreenAdHolder.getAdResult await the full-screen result through TaskRunner; call hands
 * back fetchResult, which is the loaded ad or null.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class FullScreenResultCallable implements Callable {
    public final FullScreenAdHolder holder;

    public FullScreenResultCallable(FullScreenAdHolder fullScreenAdHolder) {
        this.holder = fullScreenAdHolder;
    }

    @Override
    public Object call() {
        // Runs on whatever thread executes this callable and returns the result untyped.
        return this.holder.fetchResult();
    }
}
