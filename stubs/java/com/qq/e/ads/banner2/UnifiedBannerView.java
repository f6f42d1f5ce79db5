// Stand-in for the GDT (Tencent ads) SDK: a banner, itself the view to show. loadAD() puts the
// placeholder in it and answers at once.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import stubs.ads.AdPlaceholder;

public class UnifiedBannerView extends FrameLayout implements LADI {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = GDTAdSdk.newExtraInfo();
    private final int ecpm = GDTAdSdk.ecpm;
    private boolean valid;
    public int winPrice = -1;
    public int lossReason = -1;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The listener hears back before this returns, while the SDK loads over the network and calls
     * back later.
     */
    public void loadAD() {
        AdError error = GDTAdSdk.checkPosId(posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        removeAllViews();
        addView(AdPlaceholder.view(getContext(), 0xFF3F51B5, listener::onADClicked, listener::onADExposure));
        valid = true;
        listener.onADReceive();
    }

    public void destroy() {
        valid = false;
        removeAllViews();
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
