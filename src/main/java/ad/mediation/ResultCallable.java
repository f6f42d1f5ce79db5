/*
 * Wraps MediationAdapter.getResult in a Callable, so the result can be read through the future an
 * executor returns.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class ResultCallable implements Callable {
    public final MediationAdapter holder;

    public ResultCallable(MediationAdapter holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return holder.getResult();
    }
}
