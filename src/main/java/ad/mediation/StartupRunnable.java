/*
 * Runnable that stores a Context, a delay in milliseconds and a force flag, then passes them
 * unchanged to ActionHandler.start when run.
 */
package ad.mediation;

import android.content.Context;

public class StartupRunnable implements Runnable {
    public final Context context;
    public final ActionHandler handler;
    public final int delayMs;
    public final boolean force;

    public StartupRunnable(ActionHandler actionHandler, Context context, int delayMs, boolean force) {
        this.handler = actionHandler;
        this.context = context;
        this.delayMs = delayMs;
        this.force = force;
    }

    @Override
    public void run() {
        this.handler.start(this.context, this.delayMs, this.force);
        // The sample is recorded only after start returns, so an exception thrown by start skips
        // it.
        TaskRunner.recordSample(StartupRunnable.class.getName(), this.context);
    }
}
