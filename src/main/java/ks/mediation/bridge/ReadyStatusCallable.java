package ks.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

/**
 * 判断广告是否有效
 */
public class ReadyStatusCallable implements Callable {

    public final RewardVideoLoader.RewardAdHolder rewardHolder;

    public ReadyStatusCallable(RewardVideoLoader.RewardAdHolder rewardHolder) {this.rewardHolder = rewardHolder;}

    @Override
    public Object call() {
        KsRewardVideoAd ad = rewardHolder.rewardVideoAd;
        // Ready only when an ad is held and it still reports itself enabled; a missing ad reads as
        // not ready.
        if (ad != null && ad.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
