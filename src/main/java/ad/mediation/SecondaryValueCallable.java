package ad.mediation;

import java.util.concurrent.Callable;

/**
 * Wraps MediationAdapter.getValue() so it can run as a Callable.
 */
public class SecondaryValueCallable implements Callable {
    public final MediationAdapter adapter;

    public SecondaryValueCallable(MediationAdapter adapter){
        this.adapter = adapter;

    }
    @Override
    public Object call() {
      return   adapter.getValue();
    }
}
