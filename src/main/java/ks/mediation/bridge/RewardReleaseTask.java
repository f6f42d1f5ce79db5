/*
 * Detaches the reward video ad from its interaction listener and clears the handler's field when
 * run.
 */
package ks.mediation.bridge;

import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardReleaseTask implements Runnable {
    public final RewardAdHolder.RewardAdHandler holder;

    public RewardReleaseTask(RewardAdHolder.RewardAdHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        KsRewardVideoAd ad = holder.rewardAd;
        // With the field already null, nothing happens, so repeat runs have no effect.
        if (ad != null) {
            ad.setRewardAdInteractionListener(null);
            holder.rewardAd = null;
        }
    }
}
