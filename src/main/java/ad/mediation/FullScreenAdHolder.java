/*
 * Reuses InterstitialAdHolder's loading and listener callbacks, and only changes which task serves
 * each mediation SDK call. Every override passes this holder to its own task, which TaskRunner
 * then runs or awaits. Those tasks reach the ad through the inherited ad and ladi fields, which
 * init sets.
 */
package ad.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/**
 * GDT unified full-screen adapter: the full-screen interstitial of InterstitialAdHolder, whose result is
 * the loaded ad.
 */
public class FullScreenAdHolder extends InterstitialAdHolder {
    public FullScreenAdHolder(AdapterLoader adapter, String posId) {
        super(adapter, posId);
    }

    /**
     * Public access to the inherited getResult for FullScreenResultCallable: the loaded
     * UnifiedInterstitialAD through ladi, or null before init.
     */
    public Object fetchResult() {
        return getResult();
    }

    /**
     * The mediation SDK's calls that its own tasks serve; showAd and getRequestId are the interstitial's.
     */
    @Override
    public void load(Context context) {
        TaskRunner.execute(new SdkInitTask(this, context));
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The cast relies on UnifiedReadyCallable answering with an AdIsReadyStatus.
        return (MediationConstant.AdIsReadyStatus) TaskRunner.await(new UnifiedReadyCallable(this));
    }

    @Override
    public Object getAdResult() {
        return TaskRunner.await(new FullScreenResultCallable(this));
    }

    @Override
    public void receiveBidResult(boolean win, MediationConstant.BiddingLossReason reason) {
        // As in the interstitial, exactly one task is queued per auction result.
        TaskRunner.execute(win ? new UnifiedWinTask(this) : new UnifiedLossTask(this, MediationHelper.toLossCode(reason)));
    }

    @Override
    public void onDestroy() {
        TaskRunner.execute(new UnifiedDestroyTask(this));
    }
}
