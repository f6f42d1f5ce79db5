/*
 * Connects one Kuaishou full-screen video to the mediation SDK. load asks Kuaishou for videos for
 * the slot's scene, wraps the first in an AdHolder, stores it in holder and reports it with its
 * bridge. showAd then posts the show of that stored holder to the main thread.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Kuaishou full-screen video adapter: load loads the slot's video and reports its holder, which shows it
 * and sends its start, click and close to the SDK's ad.
 */
public class FullScreenAdLoader {
    public final KsNativeLoader loader;
    public AdHolder holder;

    public FullScreenAdLoader(KsNativeLoader loader) {
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot) {
        KsScene scene = KsAdInitializer.scene(slot, loader);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Returns quietly when no scene or load manager is available; the loader is not told.
        if (scene == null || loadManager == null) {
            return;
        }
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                loader.notifyAdFailed(code, msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
                // A null or empty list, or a null first video, reports no ad; only the first video
                // is kept.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
                    return;
                }
                // Overwrites the holder of any earlier load, so showAd shows the newest video.
                holder = new AdHolder(ads.get(0));
                loader.notifyAdSuccess(holder, holder.mGMAd);
            }
        });
    }

    /**
     * The mediation SDK's show call: the video shows on the main thread.
     */
    public void showAd(Activity activity) {
        TaskRunner.mainHandler.post(new ActivityShowTask(holder, activity));
    }

    public class AdHolder implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        public final Bridge mGMAd = loader.getGMBridge();
        public KsFullScreenVideoAd fullScreenAd;

        public AdHolder(KsFullScreenVideoAd fullScreenAd) {
            this.fullScreenAd = fullScreenAd;
        }

        public void show(Activity activity) {
            if (fullScreenAd != null) {
                // Set just before showing, so playback start, clicks and dismissal go to this
                // holder's bridge.
                fullScreenAd.setFullScreenVideoAdInteractionListener(this);
                fullScreenAd.showFullScreenVideoAd(activity);
            }
        }

        @Override
        public void onVideoPlayStart() {
            // Playback start is sent with the same code the other adapters use for a show.
            mGMAd.call(1008, null, Void.class);
        }

        @Override
        public void onAdClicked() {
            mGMAd.call(1009, null, Void.class);
        }

        @Override
        public void onPageDismiss() {
            // Dismissal of the video page is sent as the close.
            mGMAd.call(1014, null, Void.class);
        }
    }
}
