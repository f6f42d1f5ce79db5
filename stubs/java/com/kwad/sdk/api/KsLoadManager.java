// Stand-in for the Kuaishou ad SDK: loads ads, answering at once with as many placeholder ads as the
// scene asks for (none when it asks for none); a placement id below 1 is an error.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    KsLoadManager() {
    }

    private static <T> List<T> ads(KsScene scene, Supplier<T> ad) {
        if (scene.getPosId() < 1) return null;
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) ads.add(ad.get());
        return ads;
    }

    private static final int BAD_POS_ID = 40003;
    private static final String BAD_POS_ID_MSG = "invalid posId";

    /**
     * Each load here calls the listener before returning, on the caller's thread, while the SDK
     * requests ads over the network and calls back later.
     */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        List<KsFeedAd> ads = ads(scene, KsFeedAd::new);
        if (ads == null) listener.onError(BAD_POS_ID, BAD_POS_ID_MSG);
        else listener.onFeedAdLoad(ads);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        List<KsNativeAd> ads = ads(scene, KsNativeAd::new);
        if (ads == null) listener.onError(BAD_POS_ID, BAD_POS_ID_MSG);
        else listener.onNativeAdLoad(ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = ads(scene, KsRewardVideoAd::new);
        if (ads == null) listener.onError(BAD_POS_ID, BAD_POS_ID_MSG);
        else listener.onRewardVideoAdLoad(ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> ads = ads(scene, KsInterstitialAd::new);
        if (ads == null) listener.onError(BAD_POS_ID, BAD_POS_ID_MSG);
        else listener.onInterstitialAdLoad(ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> ads = ads(scene, KsFullScreenVideoAd::new);
        if (ads == null) listener.onError(BAD_POS_ID, BAD_POS_ID_MSG);
        else listener.onFullScreenVideoAdLoad(ads);
    }
}
