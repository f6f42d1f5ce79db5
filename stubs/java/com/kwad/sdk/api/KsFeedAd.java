// Stand-in for the Kuaishou ad SDK: a feed (express) ad. render() builds its placeholder view and reports
// success; the view is shown once on screen, a tap is a click, a long press a dislike.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.Map;

import stubs.ads.AdPlaceholder;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }

    private final Map<String, Object> extraInfo = KsAdSDK.newExtraInfo();
    private final int ecpm = KsAdSDK.ecpm;
    private AdInteractionListener listener;
    private KSAdVideoPlayConfigImpl videoPlayConfig;
    private View view;

    KsFeedAd() {
    }

    public int getECPM() { return ecpm; }

    /** 2: the ad opens a landing page. */
    public int getInteractionType() { return 2; }

    public Map<String, Object> getMediaExtraInfo() { return extraInfo; }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is stored but never read, so its sound setting changes nothing here, unlike the
     * SDK, where it sets how the ad's video plays.
     */
    public void setVideoPlayConfig(KSAdVideoPlayConfigImpl config) {
        videoPlayConfig = config;
    }

    public void render(AdRenderListener renderListener) {
        if (KsAdSDK.context == null) {
            renderListener.onAdRenderFailed(40001, "sdk not init");
            return;
        }
        renderListener.onAdRenderSuccess(getFeedView(KsAdSDK.context));
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = AdPlaceholder.view(context, 0xFFFF5722, () -> {
                if (listener != null) listener.onAdClicked();
            }, () -> {
                if (listener != null) listener.onAdShow();
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onDislikeClicked();
                return listener != null;
            });
        }
        return view;
    }
}
