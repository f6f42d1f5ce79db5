/*
 * The holder is its own GDT listener, so load callbacks and ad events come straight back to this
 * object. load queues an InitTask, and init creates the UnifiedInterstitialAD, points ladi at it
 * and starts a full-screen load. onADReceive then prices and reports the ad through the inherited
 * onLoaded. The other SDK calls reach ad or ladi through callables and tasks run by TaskRunner.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT interstitial adapter: init loads a full-screen interstitial for the placement and reports it; its
 * exposure, click and close go to the SDK's ad.
 */
public class InterstitialAdHolder extends MediationAdapter implements UnifiedInterstitialADListener {
    public final String posId;
    /**
     * The same object as ladi once init has run; every init replaces it with a new ad.
     */
    public UnifiedInterstitialAD ad;

    public InterstitialAdHolder(AdapterLoader adapter, String posId) {
        super(adapter);
        this.posId = posId;
    }

    public void init(Context context) {
        ad = new UnifiedInterstitialAD(context, posId, this);
        // ladi is set before the load starts, so onLoaded, reached through onADReceive, reads this
        // ad's eCPM.
        ladi = ad;
        ad.loadFullScreenAD();
    }

    /**
     * The request id of the loaded ad.
     */
    public Object getStatus() {
        return getValue();
    }

    /**
     * The mediation SDK's calls: loads, reads and notices run on TaskRunner's worker, the show on the main
     * thread.
     */
    public void load(Context context) {
        TaskRunner.execute(new InitTask(this, context));
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return (MediationConstant.AdIsReadyStatus) TaskRunner.await(new LiteReadyCallable(this));
    }

    public void showAd(Activity activity) {
        // Returns at once; the show happens when the main looper runs InterstitialShowTask with
        // the caller's activity.
        TaskRunner.mainHandler.post(new InterstitialShowTask(this, activity));
    }

    public String getRequestId() {
        // The cast holds because the request id comes back as a String or null.
        return (String) TaskRunner.await(new StatusCallable(this));
    }

    public Object getAdResult() {
        return TaskRunner.await(new ResultCallable(this));
    }

    /**
     * A win is notified at the ad's price, a loss with GDT's code for the reason.
     */
    public void receiveBidResult(boolean win, MediationConstant.BiddingLossReason reason) {
        // The win goes through the shared BiddingAdWinRunnable, which sends getCpm cut down to an
        // int.
        TaskRunner.execute(win ? new BiddingAdWinRunnable(this) : new LossNotifyTask(this, MediationHelper.toLossCode(reason)));
    }

    public void onDestroy() {
        TaskRunner.execute(new InterstitialDestroyTask(this));
    }

    @Override
    public void onADReceive() {
        // Success and failure both use the shared MediationAdapter reporting, so price handling
        // and the null-error fallback match the other formats.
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
