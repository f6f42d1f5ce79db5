// Stand-in for the GDT (Tencent ads) SDK: a splash ad. fetchAdOnly() loads at once; showAd() puts the
// placeholder in the container and dismisses it after the splash time (a tap is a click).
package com.qq.e.ads.splash;

import android.graphics.Bitmap;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import stubs.ads.AdPlaceholder;

public class SplashAD implements LADI {
    public static final long SHOW_MILLIS = 5000;

    private final String posId;
    private final SplashADListener listener;
    private final Map<String, Object> extraInfo = GDTAdSdk.newExtraInfo();
    private final int ecpm = GDTAdSdk.ecpm;
    private boolean valid;
    public int winPrice = -1;
    public int lossReason = -1;

    /**
     * The context and fetchDelay are ignored here; in the GDT SDK, fetchDelay is the fetch
     * timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdError error = GDTAdSdk.checkPosId(posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        valid = true;
        // This is called synchronously, before fetchAdOnly returns; the SDK calls back only after
        // a network load.
        listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
    }

    public void showAd(final ViewGroup container) {
        if (!valid) return;
        valid = false;
        container.addView(AdPlaceholder.view(container.getContext(), 0xFF3F51B5, listener::onADClicked, listener::onADExposure));
        listener.onADPresent();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeAllViews();
            listener.onADDismissed();
        }, SHOW_MILLIS);
    }

    /** The placeholder splash has no zoom-out view. */
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override public boolean isValid() { return valid; }

    @Override public int getECPM() { return ecpm; }

    @Override public int getECPMLevel() { return 0; }

    @Override public void sendWinNotification(int price) { winPrice = price; }

    @Override public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    @Override public Map<String, Object> getExtraInfo() { return extraInfo; }
}
