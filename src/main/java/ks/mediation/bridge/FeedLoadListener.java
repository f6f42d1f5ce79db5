/*
 * Receives feed load results from the KS load manager and forwards them to the loader's
 * nativeLoader. Errors and empty lists become failures, and the first non-null ad is wrapped and
 * then rendered, either directly or on the main handler.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class FeedLoadListener implements KsLoadManager.FeedAdListener {

    public final KsAdapterLoader loader;

    public FeedLoadListener(KsAdapterLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        loader.nativeLoader.notifyAdFailed(code, message);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty list is reported as a failure with NO_AD, even though the load itself
        // succeeded.
        if (list == null || list.isEmpty()) {
            loader.nativeLoader.notifyAdFailed(KsFeedNativeLoader.NO_AD, "load成功，list为空");
            return;
        }
        // 只使用第一条非空广告
        for (KsFeedAd ksFeedAd : list) {
            if (ksFeedAd == null) {
                continue;
            }
            KsAdapterLoader.FeedAdWrapper wrapper = loader.new FeedAdWrapper(ksFeedAd, loader.context, loader.slot);
            // Rendering is posted to TaskRunner.mainHandler only when both the loader and
            // nativeLoader report client bidding; otherwise it runs on the calling thread.
            if (loader.clientBidding && loader.nativeLoader.isClientBidding()) {
                TaskRunner.mainHandler.post(new RenderTask(wrapper));
            } else {
                wrapper.renderAd();
            }
            // Break stops after the first non-null ad; if every entry is null, neither success nor
            // failure is reported.
            break;
        }
    }
}
