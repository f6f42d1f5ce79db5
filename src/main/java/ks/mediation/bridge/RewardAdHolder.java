/*
 * load queues a RewardInitTask. init builds the one-ad scene through KsAdInitializer.scene and
 * asks the load manager for a reward video. On success, the first ad is wrapped in a
 * RewardAdHandler, kept in handler and reported with its bridge. isReadyCondition, showAd and
 * onDestroy pass whatever handler holds at that moment to their tasks. handler stays null until a
 * load has succeeded.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Kuaishou reward video adapter: init loads the slot's reward video and reports its handler, which shows
 * it and sends its start, click and close to the SDK's ad.
 */
public class RewardAdHolder {
    public final KsNativeLoader loader;
    public RewardAdHandler handler;

    public RewardAdHolder(KsNativeLoader loader) {
        this.loader = loader;
    }

    /**
     * The mediation SDK's calls: the load, the ready check and the release run on TaskRunner's worker, the
     * show on the main thread.
     */
    public void load(Context context, MediationAdSlotValueSet slot) {
        TaskRunner.execute(new RewardInitTask(this, slot, context));
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return (MediationConstant.AdIsReadyStatus) TaskRunner.await(new ReadyStatusCallable(handler));
    }

    public void showAd(Activity activity) {
        // The handler is captured when the task is built, so a later load that replaces handler
        // does not change which ad this post shows.
        TaskRunner.mainHandler.post(new RewardShowTask(handler, activity));
    }

    public void onDestroy() {
        TaskRunner.execute(new RewardReleaseTask(handler));
    }

    public void init(MediationAdSlotValueSet slot) {
        KsScene scene = KsAdInitializer.scene(slot, loader);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null scene has already reported its failure; a missing load manager returns with no
        // report at all.
        if (scene == null || loadManager == null) {
            return;
        }
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                loader.notifyAdFailed(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // A null list, an empty list or a null first ad all fail with NO_AD. Any ads after
                // the first are ignored.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
                    return;
                }
                // handler is assigned before the success report, so calls made in response to that
                // report find the new handler.
                handler = new RewardAdHandler(ads.get(0));
                loader.notifyAdSuccess(handler, handler.mGMAd);
            }
        });
    }

    public class RewardAdHandler implements KsRewardVideoAd.RewardAdInteractionListener {
        public final Bridge mGMAd = loader.getGMBridge();
        public KsRewardVideoAd rewardAd;

        public RewardAdHandler(KsRewardVideoAd rewardAd) {
            this.rewardAd = rewardAd;
        }

        public void show(Activity activity) {
            if (rewardAd != null) {
                // The listener is attached just before showing, so play start, click and dismiss
                // reach this handler.
                rewardAd.setRewardAdInteractionListener(this);
                rewardAd.showRewardVideoAd(activity);
            }
        }

        @Override
        public void onVideoPlayStart() {
            mGMAd.call(1008, null, Void.class);
        }

        @Override
        public void onAdClicked() {
            mGMAd.call(1009, null, Void.class);
        }

        @Override
        public void onPageDismiss() {
            mGMAd.call(1014, null, Void.class);
        }
    }
}
