// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a placeholder feed ad. render()
// hands its view to the express render listener; it counts as shown once the view is on screen; a
// tap is a click and a long press picks "not interested" through the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import stubs.ads.AdPlaceholder;

public class TTFeedAd {
    private final Context context;
    private final MediationNativeManager manager = new MediationNativeManager();
    private View adView;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public View getAdView() {
        if (adView == null) {
            TextView view = AdPlaceholder.view(context, 0xFF607D8B);
            view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
            view.setOnClickListener(v -> {
                if (renderListener != null) renderListener.onAdClick();
            });
            view.setOnLongClickListener(v -> {
                if (dislike == null) return false;
                dislike.onShow();
                dislike.onSelected(0, "Not interested", false);
                return true;
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    manager.onShow();
                    if (renderListener != null) renderListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            adView = view;
        }
        return adView;
    }

    /**
     * The activity is ignored; the SDK uses it to show its dislike dialog, while here a long press
     * on the ad view calls the callback directly.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(getAdView(), -1f, -2f, true);
        });
    }
}
