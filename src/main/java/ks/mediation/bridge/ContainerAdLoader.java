/*
 * Connects one Kuaishou feed ad to the mediation SDK as a banner. load asks Kuaishou for config
 * feed ads for the slot's scene. It wraps the first in a ContainerRenderer that registers itself
 * as the ad's listener at once, stores it and reports it to the loader. showAd later posts the
 * render of that stored renderer to the main thread.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Kuaishou banner adapter: load loads one feed ad for the slot and reports its renderer, which puts the
 * ad's view in the SDK's container and sends its show, click and dislike (closed) to the SDK's ad.
 */
public class ContainerAdLoader {
    public final KsNativeLoader loader;
    public ContainerRenderer renderer;

    public ContainerAdLoader(KsNativeLoader loader) {
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot) {
        KsScene scene = KsAdInitializer.scene(slot, loader);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no scene or load manager the load ends here without calling the loader back.
        if (scene == null || loadManager == null) {
            return;
        }
        loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                loader.notifyAdFailed(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> ads) {
                // A null or empty list, or a null first item, counts as no ad; further ads in the
                // list are not used.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
                    return;
                }
                renderer = new ContainerRenderer(ads.get(0));
                loader.notifyAdSuccess(renderer, renderer.mGMAd);
            }
        });
    }

    /**
     * The mediation SDK's show call: the ad's view goes into the SDK's container on the main thread.
     */
    public void showAd(ViewGroup container) {
        TaskRunner.mainHandler.post(new ContainerRenderTask(renderer, container));
    }

    public class ContainerRenderer implements KsFeedAd.AdInteractionListener {
        public final Bridge mGMAd = loader.getGMBridge();
        public final KsFeedAd feedAd;

        public ContainerRenderer(KsFeedAd feedAd) {
            this.feedAd = feedAd;
            // Registered at construction, unlike the interstitial and video adapters, which
            // register just before showing.
            feedAd.setAdInteractionListener(this);
        }

        /**
         * Shows the ad's view as the container's only child.
         */
        public void render(ViewGroup container) {
            View view = feedAd.getFeedView(container.getContext());
            // A view can have only one parent, and addView throws if it still has one, so the view
            // is detached first; this lets render run again for the same ad.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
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
        public void onDislikeClicked() {
            mGMAd.call(1014, null, Void.class);
        }
    }
}
