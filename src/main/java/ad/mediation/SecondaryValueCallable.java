package ad.mediation;

import java.util.concurrent.Callable;

/**
 * Wraps AdRequestHolder.getValue() so it can run as a Callable.
 */
public class SecondaryValueCallable implements Callable {
    public final AdRequestHolder adapter;

    public SecondaryValueCallable(AdRequestHolder adapter){
        this.adapter = adapter;

    }
    @Override
    public Object call() {
      return   adapter.getValue();
    }
}
