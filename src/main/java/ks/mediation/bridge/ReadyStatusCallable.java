/*
 * Answers a readiness query for the reward video ad currently held by a RewardAdHandler.
 */
package ks.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

/**
 * 判断广告是否有效
 */
public class ReadyStatusCallable implements Callable {

    public final RewardAdHolder.RewardAdHandler rewardHolder;

    public ReadyStatusCallable(RewardAdHolder.RewardAdHandler rewardHolder) {this.rewardHolder = rewardHolder;}

    @Override
    public Object call() {
        KsRewardVideoAd ad = rewardHolder.rewardAd;
        // A missing ad counts as not ready. Because isAdEnable is only consulted when the ad
        // exists, a null ad never throws here.
        if (ad != null && ad.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
