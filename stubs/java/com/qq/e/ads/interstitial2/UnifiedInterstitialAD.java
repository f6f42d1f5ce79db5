// Stand-in for the GDT (Tencent ads) SDK: a full-screen interstitial. It loads at once; showing it is
// seen and then closed at once, as nothing covers the screen.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD implements LADI {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> extraInfo = GDTAdSdk.newExtraInfo();
    private final int ecpm = GDTAdSdk.ecpm;
    private boolean valid;
    public int winPrice = -1;
    public int lossReason = -1;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The listener hears back before this returns, while the SDK loads over the network and calls
     * back later.
     */
    public void loadFullScreenAD() {
        AdError error = GDTAdSdk.checkPosId(posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        valid = true;
        listener.onADReceive();
    }

    /**
     * The activity is never used here, while the SDK shows its own full-screen page from it.
     */
    public void showFullScreenAD(Activity activity) {
        if (!valid) return;
        valid = false;
        listener.onADExposure();
        listener.onADClosed();
    }

    public void destroy() {
        valid = false;
    }

    @Override public boolean isValid() { return valid; }

    @Override public int getECPM() { return ecpm; }

    @Override public int getECPMLevel() { return 0; }

    /**
     * Only records the price for inspection; the SDK reports the bidding result to its server.
     */
    @Override public void sendWinNotification(int price) { winPrice = price; }

    @Override public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    @Override public Map<String, Object> getExtraInfo() { return extraInfo; }
}
