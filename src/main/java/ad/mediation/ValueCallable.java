/*
 * Exposes the adapter's getValue result as a Callable and returns it unchanged.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class ValueCallable implements Callable {
    public final MediationAdapter adapter;

    public ValueCallable(MediationAdapter adapter){
        this.adapter = adapter;

    }
    @Override
    public Object call() {
      return   adapter.getValue();
    }
}
