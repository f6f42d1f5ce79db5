/*
 * Runs the full-screen holder's init with the given context, then records a sample through
 * TaskRunner under this class's name. The sample is recorded only after init returns.
 */
package ad.mediation;

import android.content.Context;

public class SdkInitTask implements Runnable {
    public final FullScreenAdHolder holder;
    public final Context context;

    public SdkInitTask(FullScreenAdHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        holder.init(context);
        TaskRunner.recordSample(SdkInitTask.class.getName(), context);
    }

}
