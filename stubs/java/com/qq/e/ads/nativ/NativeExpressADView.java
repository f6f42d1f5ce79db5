// Stand-in for the GDT (Tencent ads) SDK: one native express ad, itself the view to show. render() puts
// the placeholder in it and reports success; it is an image ad, so its media listener never hears of video.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;

import java.util.Map;

import stubs.ads.AdPlaceholder;

public class NativeExpressADView extends FrameLayout implements LADI {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = GDTAdSdk.newExtraInfo();
    private final int ecpm = GDTAdSdk.ecpm;
    private NativeExpressMediaListener mediaListener;
    private boolean valid = true;
    public int bidECPM;
    public int winPrice = -1;
    public int lossReason = -1;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override public int getAdPatternType() { return 1; }

            @Override public String getTitle() { return "Ad"; }

            @Override public String getDesc() { return ""; }

            @Override public int getECPM() { return ecpm; }

            @Override public int getECPMLevel() { return 0; }
        };
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        if (!valid) {
            listener.onRenderFail(this);
            return;
        }
        if (getChildCount() == 0) {
            addView(AdPlaceholder.view(getContext(), 0xFF3F51B5, () -> listener.onADClicked(this), () -> listener.onADExposure(this)));
        }
        listener.onRenderSuccess(this);
    }

    public void setBidECPM(int price) {
        bidECPM = price;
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

    /**
     * Only records the reason; the price and winner are ignored here, while the SDK reports them
     * to its server.
     */
    @Override public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    @Override public Map<String, Object> getExtraInfo() { return extraInfo; }
}
