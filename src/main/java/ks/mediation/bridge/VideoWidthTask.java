/*
 * Callable that returns the held native ad's video width, boxed as an Integer, or 0 when the
 * holder's nativeAd is null.
 */
package ks.mediation.bridge;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public class VideoWidthTask implements Callable {

    public final KsNativeAdHolder ad;

    public VideoWidthTask(KsNativeAdHolder nativeAdHolder) {
        ad = nativeAdHolder;
    }

    @Override
    public Object call() {
        KsNativeAd nativeAd = ad.nativeAd;
        return nativeAd != null ? nativeAd.getVideoWidth() : 0;
    }
}
