/*
 * Wraps one splash placement for the mediation SDK. start records the context and delay that the
 * no-argument load reuses, so start has to run before that load, or load gets a null context and a
 * delay of 0. load points both splashAd and the inherited ladi at one new SplashAD. The ready,
 * request-id, win and loss tasks read that shared state through MediationAdapter. AdListener turns
 * GDT callbacks into onLoaded, onFailed and event calls on this handler, and a click also sets up
 * the shared tracker.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT splash adapter: start fetches a splash ad and reports it; AdListener sends its events to the SDK's
 * ad, and after a click the tracker tells the SDK when the user comes back to the app (1011).
 */
public class ActionHandler extends MediationAdapter {
    public final String posId;
    /**
     * Null until the first load; start checks it to decide whether a new fetch is needed, and each
     * load replaces it.
     */
    public SplashAD splashAd;
    /**
     * Created on the first click, and only when context is an Activity; every later click and the
     * dismissal of this handler use the same tracker.
     */
    public ActivityTracker tracker;
    public Context context;
    public int fetchDelay;

    public ActionHandler(AdapterLoader adapter, String posId) {
        super(adapter);
        this.posId = posId;
    }

    /**
     * Fetches a splash ad within delayMs; a fetched ad still valid is reported again unless force is set.
     */
    public void start(Context context, int delayMs, boolean force) {
        this.context = context;
        this.fetchDelay = delayMs;
        // Example: a second start without force, while the first ad is still valid, calls onLoaded
        // again, which re-reads the eCPM or level and reports the same ad without a new request.
        if (!force && splashAd != null && splashAd.isValid()) {
            onLoaded();
            return;
        }
        load();
    }

    /**
     * Fetches a new splash ad with the context and delay of the last start, and returns it.
     */
    public Object load() {
        // Each fetch gets a new AdListener, but every listener points at this handler, so
        // callbacks from an older SplashAD still reach the same fields.
        splashAd = new SplashAD(context, posId, new AdListener(this), fetchDelay);
        // ladi is set before the fetch starts, so that onLoaded, which reads ladi's eCPM, prices
        // this ad and not the previous one.
        ladi = splashAd;
        // Only fetches; displaying happens later through showAd on the same splashAd.
        splashAd.fetchAdOnly();
        return splashAd;
    }

    /**
     * Public access to the inherited getValue for SplashValueCallable: the request id as text, or
     * null when nothing is loaded.
     */
    public Object fetchValue() {
        return getValue();
    }

    /**
     * The mediation SDK's calls: the fetch, reads and notices run on TaskRunner's worker, the show on the
     * main thread, in the container the SDK gives.
     */
    public void load(Context context, int timeoutMs) {
        TaskRunner.execute(new StartupRunnable(this, context, timeoutMs, false));
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The cast relies on AdReadyCallable answering with an AdIsReadyStatus through
        // TaskRunner.await.
        return (MediationConstant.AdIsReadyStatus) TaskRunner.await(new AdReadyCallable(this));
    }

    public void showAd(ViewGroup container) {
        // splashAd is read when the posted lambda runs, not when showAd is called, so the splash
        // of the latest load is the one shown.
        TaskRunner.mainHandler.post(() -> splashAd.showAd(container));
    }

    public String getRequestId() {
        // The cast holds because fetchValue returns a String or null.
        return (String) TaskRunner.await(new SplashValueCallable(this));
    }

    /**
     * A win is notified at the splash's price, a loss with GDT's code for the reason.
     */
    public void receiveBidResult(boolean win, MediationConstant.BiddingLossReason reason) {
        // Only one task is queued per auction result: the win task or the loss task, never both.
        TaskRunner.execute(win ? new WinRunnable(this) : new LossNotifyRunnable(this, MediationHelper.toLossCode(reason)));
    }

    public static class AdListener implements SplashADListener {
        public final ActionHandler handler;

        public AdListener(ActionHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onADLoaded(long expireTimestamp) {
            // The expiry timestamp is not stored; readiness is checked later through ladi.isValid.
            handler.onLoaded();
        }

        @Override
        public void onNoAD(AdError error) {
            handler.onFailed(error);
        }

        @Override
        public void onADPresent() {
        }

        @Override
        public void onADExposure() {
            handler.event(1008);
        }

        /**
         * A click may take the user out of the app: the start activity is tracked until the user is back.
         */
        @Override
        public void onADClicked() {
            handler.event(1009);
            // With a context that is not an Activity, tracker stays null and the click only sends
            // its event.
            if (handler.tracker == null && handler.context instanceof Activity) {
                handler.tracker = new ActivityTracker((Activity) handler.context, null);
            }
            if (handler.tracker != null) {
                // Every click sets changed again and replaces the listener, so only the newest
                // ResumeTask stays attached.
                handler.tracker.changed = true;
                handler.tracker.listener = new ResumeTask(this);
            }
        }

        @Override
        public void onADDismissed() {
            if (handler.tracker != null) {
                // The tracker is marked finished before the close event goes out, so it is already
                // finished when the SDK hears of the close.
                handler.tracker.finished = true;
            }
            handler.event(1014);
        }

        public static class ResumeTask implements ActivityTracker.Listener {
            public final AdListener outer;

            public ResumeTask(AdListener outer) {
                this.outer = outer;
            }
        }
    }
}
