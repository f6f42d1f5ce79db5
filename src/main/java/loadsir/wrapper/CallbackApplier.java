/*
 * Prepares a LoadLayout from a LoadSir.Config. Each configured callback is registered with the
 * layout first, and then the default callback class is shown if one is set.
 */
package loadsir.wrapper;

import java.util.List;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

public class CallbackApplier<T> {

    public LoadLayout layout;

    public CallbackApplier(Converter<T> converter, LoadLayout layout, LoadSir.Config config) {
        this.layout = layout;
        List<Callback> callbacks = config.callbacks;
        Class<? extends Callback> defaultCallback = config.defaultCallbackClass;
        if (callbacks != null && callbacks.size() > 0) {
            for (Callback callback : callbacks)
                this.layout.setupCallback(callback);
        }
        // This runs after the setup loop, so the default class can match a callback already
        // registered on the layout.
        if (defaultCallback != null) {
            this.layout.showCallback(defaultCallback);
        }
    }

}
