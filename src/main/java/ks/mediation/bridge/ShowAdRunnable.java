/*
 * Packages a show request as a Runnable, so the held handler shows its ad on the captured activity
 * whenever the runnable is executed.
 */
package ks.mediation.bridge;

import android.app.Activity;

/**
 * 显示广告
 */
public class ShowAdRunnable implements Runnable {

    public final AdShowAdapter.AdShowHandler showHolder;
    public final Activity activity;

    public ShowAdRunnable(AdShowAdapter.AdShowHandler showSession, Activity activity) {
        this.showHolder = showSession;
        this.activity = activity;
    }

    @Override
    public void run() {
        showHolder.showAd(activity);
    }
}
