/*
 * A Runnable that RewardAdHolder.showAd posts to the main thread so the handler's show runs there;
 * the handler is fixed when the task is built.
 */
package ks.mediation.bridge;

import android.app.Activity;

public class RewardShowTask implements Runnable {
    public final RewardAdHolder.RewardAdHandler holder;
    public final Activity activity;

    public RewardShowTask(RewardAdHolder.RewardAdHandler holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Shows with the activity captured at construction, not whichever activity is current when
        // run executes.
        holder.show(activity);
    }
}
