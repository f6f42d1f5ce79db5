/*
 * Shows the interstitial holder's ad full screen in the given activity. It does nothing when the
 * ad is null, for example after a destroy task has cleared it.
 */
package ad.mediation;

import android.app.Activity;

public class InterstitialShowTask implements Runnable {
    public final InterstitialAdHolder holder;
    public final Activity activity;

    public InterstitialShowTask(InterstitialAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (holder.ad != null) {
            holder.ad.showFullScreenAD(activity);
        }
    }
}
