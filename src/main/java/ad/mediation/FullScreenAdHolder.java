package ad.mediation;

import com.bytedance.msdk.adapter.AdapterLoader;

/**
 * GDT unified full-screen adapter: the full-screen interstitial of InterstitialAdHolder, whose result is
 * the loaded ad.
 */
public class FullScreenAdHolder extends InterstitialAdHolder {
    public FullScreenAdHolder(AdapterLoader adapter, String posId) {
        super(adapter, posId);
    }

    public Object fetchResult() {
        return getResult();
    }
}
