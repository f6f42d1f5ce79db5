package ad.mediation;

import java.util.concurrent.Callable;

public class FullScreenResultCallable implements Callable {
    public final FullScreenAdHolder provider;

    public FullScreenResultCallable(FullScreenAdHolder fullScreenAdHolder) {
        this.provider = fullScreenAdHolder;
    }

    @Override
    public Object call() {
        // Runs on whatever thread executes this callable and returns the result untyped.
        return this.provider.fetchResult();
    }
}
