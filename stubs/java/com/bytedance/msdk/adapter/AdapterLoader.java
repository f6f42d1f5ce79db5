// Stand-in for the mediation SDK (GroMore): the base of its per-network adapter loaders. It tells the
// adapter how the slot bids and gives it one SDK-side ad (getGMBridge) per ad; it keeps what the adapter
// reports: the ads' bridges and the loaded ad object, or the failure.
package com.bytedance.msdk.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.ArrayList;
import java.util.List;

public class AdapterLoader {
    public static final int CLIENT_BIDDING = 1;
    public static final int MULTI_BIDDING = 2;
    public static final int SERVER_BIDDING = 3;

    /** 0 for a plain waterfall slot, else one of the bidding types above. */
    public int biddingType;
    public final List<Bridge> ads = new ArrayList<>();
    public Object loadedAd;
    public int errorCode;
    public String errorMsg;

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public boolean isServerBidding() {
        return biddingType == SERVER_BIDDING;
    }

    public Bridge getGMBridge() {
        return new GMAdBridge();
    }

    public void notifyAdSuccess(List<Bridge> bridges) {
        ads.addAll(bridges);
    }

    public void notifyAdSuccess(Object ad, Bridge bridge) {
        loadedAd = ad;
        ads.add(bridge);
    }

    public void notifyAdFailed(int code, String msg) {
        errorCode = code;
        errorMsg = msg;
    }
}
