/*
 * Connects one Kuaishou interstitial to the mediation SDK. load builds a scene for the slot and
 * asks Kuaishou for interstitials. The first is wrapped in an AdShowHandler, stored in handler and
 * reported to the loader with its bridge. Later show, result and destroy calls act on that stored
 * handler, so they follow a successful load.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Kuaishou interstitial adapter: load loads the slot's interstitial and reports its handler, which shows
 * it and sends its show, click and close to the SDK's ad.
 */
public class AdShowAdapter {
    public final KsNativeLoader loader;
    public AdShowHandler handler;

    public AdShowAdapter(KsNativeLoader loader) {
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot) {
        KsScene scene = KsAdInitializer.scene(slot, loader);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a scene or a load manager, load returns and the loader gets neither success nor
        // failure.
        if (scene == null || loadManager == null) {
            return;
        }
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                loader.notifyAdFailed(code, msg);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                // An empty or null list, or a null first entry, is reported as no ad; only the
                // first ad is used.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
                    return;
                }
                // Replaces any handler from an earlier load.
                handler = new AdShowHandler(ads.get(0));
                loader.notifyAdSuccess(handler, handler.mGMAd);
            }
        });
    }

    /**
     * The mediation SDK's calls on the loaded interstitial: the show on the main thread, the rest on
     * TaskRunner's worker.
     */
    public void showAd(Activity activity) {
        TaskRunner.mainHandler.post(new ShowAdRunnable(handler, activity));
    }

    public Object getAdResult() {
        return TaskRunner.await(new AdResultCallable(handler));
    }

    public void onDestroy() {
        TaskRunner.execute(new InterstitialReleaseTask(handler));
    }

    public class AdShowHandler implements KsInterstitialAd.AdInteractionListener {
        /**
         * Taken from the loader when the handler is made, so each handler keeps the bridge the
         * loader returned at that moment.
         */
        public final Bridge mGMAd = loader.getGMBridge();
        public KsInterstitialAd interstitialAd;

        public AdShowHandler(KsInterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        public void showAd(Activity activity) {
            // Once interstitialAd is null, showAd does nothing.
            if (interstitialAd != null) {
                // The listener is set right before showing, so show, click and close reach this
                // handler's bridge.
                interstitialAd.setAdInteractionListener(this);
                interstitialAd.showInterstitialAd(activity);
            }
        }

        /**
         * The loaded interstitial, or null once released.
         */
        public Object getAdResult() {
            return interstitialAd;
        }

        @Override
        public void onAdShow() {
            mGMAd.call(1008, null, Void.class);
        }

        @Override
        public void onAdClicked() {
            mGMAd.call(1009, null, Void.class);
        }

        @Override
        public void onAdClosed() {
            mGMAd.call(1014, null, Void.class);
        }
    }
}
