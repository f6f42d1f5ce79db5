/*
 * Holds the reporting shared by every GDT format. Subclasses set ladi before a load starts, and
 * their GDT callbacks then call onLoaded, onFailed or event. Those methods pass results to the
 * AdapterLoader and pass events to the bridge fetched once in the constructor.
 */
package ad.mediation;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.AdapterLoader;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * One loaded GDT ad as the mediation SDK sees it: the ad (ladi), the price it bid and its request id.
 * The GDT holders extend it; the ready, value, win and loss pieces read it.
 */
public class MediationAdapter {
    public final AdapterLoader adapter;
    /**
     * Fetched once for each adapter instance, so every event of one ad goes through the same
     * bridge.
     */
    public final Bridge mGMAd;
    public LADI ladi;
    /**
     * onLoaded sets only one of cpm and cpmLevel, depending on the bidding mode; the other keeps
     * its earlier value, which is 0 for a new instance.
     */
    public double cpm;
    public int cpmLevel;

    public MediationAdapter(AdapterLoader adapter) {
        this.adapter = adapter;
        this.mGMAd = adapter.getGMBridge();
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * The loaded ad itself, or null before a load.
     */
    public Object getResult() {
        return ladi;
    }

    /**
     * The loaded ad's request id ("request_id" of its extra info), or null.
     */
    public Object getValue() {
        // Each step can yield null: no ladi, no extra info or no request_id key all end in a null
        // result.
        Map<String, Object> info = ladi != null ? ladi.getExtraInfo() : null;
        Object requestId = info != null ? info.get("request_id") : null;
        // A non-string id, such as a number, is returned as its toString text.
        return requestId != null ? requestId.toString() : null;
    }

    /**
     * Reports the loaded ad with its price under client bidding (a non-positive eCPM as 0) or its level
     * under multi bidding.
     */
    public void onLoaded() {
        if (adapter.isClientBidding()) {
            // Example: an eCPM of -1 is stored as 0, and 250 stays 250.
            cpm = Math.max(ladi.getECPM(), 0);
        } else if (adapter.isMultiBidding()) {
            cpmLevel = ladi.getECPMLevel();
        }
        // Success is reported in every bidding mode, including when neither price field was set.
        adapter.notifyAdSuccess(this, mGMAd);
    }

    /**
     * A null error is reported as code -1 with a fixed message, as the banner does.
     */
    public void onFailed(AdError error) {
        adapter.notifyAdFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
    }

    /**
     * Sends an ad event to the SDK: 1008 exposure, 1009 click, 1014 close.
     */
    public void event(int id) {
        // The event carries no arguments, and no return value is expected.
        mGMAd.call(id, null, Void.class);
    }
}
