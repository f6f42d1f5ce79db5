/*
 * Callable that returns the result of its ActionHandler's load(), so loading can be submitted to
 * an executor.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class Loader implements Callable {
    public final ActionHandler owner;

    public Loader(ActionHandler actionHandler) {
        this.owner = actionHandler;
    }

    @Override
    public Object call() {
        return this.owner.load();
    }
}
