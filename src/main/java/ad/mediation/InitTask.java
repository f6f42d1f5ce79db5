/*
 * Runs the interstitial holder's init with the given context, then records a sample through
 * TaskRunner under this class's name. The sample is recorded only after init returns.
 */
package ad.mediation;

import android.content.Context;

public class InitTask implements Runnable {
    public final InterstitialAdHolder holder;
    public final Context context;

    public InitTask(InterstitialAdHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        holder.init(context);
        TaskRunner.recordSample(InitTask.class.getName(), context);
    }

}
