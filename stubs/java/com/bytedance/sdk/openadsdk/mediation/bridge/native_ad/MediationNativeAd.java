// Stand-in for the Pangle/CSJ ad SDK (mediation bridge): the base of an adapter's native ad. The SDK
// asks it through call(); it reports to the SDK's side of the ad (mGMAd): its values once, then render
// and video notices.
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.GMAdBridge;

import valueset.ValueSetBuilder;

public abstract class MediationNativeAd implements Bridge {
    public final AdapterLoader loader;
    public final Bridge mGMAd;
    public ValueSet nativeValue = ValueSetBuilder.EMPTY;

    public MediationNativeAd(AdapterLoader loader, Bridge bridge) {
        this.loader = loader;
        this.mGMAd = bridge;
        if (bridge instanceof GMAdBridge) {
            ((GMAdBridge) bridge).adapter = this;
        }
    }

    public boolean isClientBidding() {
        return loader != null && loader.isClientBidding();
    }

    public boolean isMultiBidding() {
        return loader != null && loader.isMultiBidding();
    }

    public boolean isServerBidding() {
        return loader != null && loader.isServerBidding();
    }

    /** The eCPM the ad reported (8016), 0 when it reported none. */
    public double getCpm() {
        return nativeValue.doubleValue(8016);
    }

    public void notifyNativeValue(ValueSet valueSet) {
        nativeValue = valueSet;
    }

    public void notifyOnVideoStart() {
        event("video_start");
    }

    public void notifyOnVideoPause() {
        event("video_pause");
    }

    public void notifyOnVideoComplete() {
        event("video_complete");
    }

    public void notifyOnVideoError(int code, String msg) {
        event("video_error " + code + " " + msg);
    }

    public void notifyRenderSuccess(float width, float height) {
        event("render_success");
    }

    public void notifyRenderFail(View view, int code, String msg) {
        event("render_fail " + code + " " + msg);
    }

    /**
     * Notices reach only a GMAdBridge, as text in its events list; any other bridge gets nothing,
     * whereas the SDK passes them on through the bridge.
     */
    private void event(String event) {
        if (mGMAd instanceof GMAdBridge) {
            ((GMAdBridge) mGMAd).events.add(event);
        }
    }
}
