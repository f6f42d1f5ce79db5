package ad.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT interstitial adapter: init loads a full-screen interstitial for the placement and reports it; its
 * exposure, click and close go to the SDK's ad.
 */
public class InterstitialAdHolder extends MediationAdapter implements UnifiedInterstitialADListener {
    public final String posId;
    public UnifiedInterstitialAD ad;

    public InterstitialAdHolder(AdapterLoader adapter, String posId) {
        super(adapter);
        this.posId = posId;
    }

    public void init(Context context) {
        ad = new UnifiedInterstitialAD(context, posId, this);
        ladi = ad;
        ad.loadFullScreenAD();
    }

    /**
     * The request id of the loaded ad.
     */
    public Object getStatus() {
        return getValue();
    }

    @Override
    public void onADReceive() {
        onLoaded();
    }

    @Override
    public void onNoAD(AdError error) {
        onFailed(error);
    }

    @Override
    public void onADExposure() {
        event(1008);
    }

    @Override
    public void onADClicked() {
        event(1009);
    }

    @Override
    public void onADClosed() {
        event(1014);
    }
}
