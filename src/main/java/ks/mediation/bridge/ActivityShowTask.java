/*
 * Defers a show call: when the Runnable runs, it passes the stored activity to the stored holder's
 * show method.
 */
package ks.mediation.bridge;

import android.app.Activity;

public class ActivityShowTask implements Runnable {
    public final FullScreenAdLoader.AdHolder holder;
    public final Activity activity;

    public ActivityShowTask(FullScreenAdLoader.AdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        holder.show(activity);
    }
}
