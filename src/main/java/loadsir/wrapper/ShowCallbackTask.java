/*
 * Wraps a request to show one callback class on a given layout as a Runnable, so it can be posted
 * and run later.
 */
package loadsir.wrapper;

import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

public class ShowCallbackTask implements Runnable {

    public final Class callbackClass;
    public final LoadLayout layout;

    public ShowCallbackTask(LoadLayout layout, Class callbackClass) {
        this.layout = layout;
        this.callbackClass = callbackClass;
    }

    @Override
    public void run() {
        layout.showCallbackView(callbackClass);
    }
}
