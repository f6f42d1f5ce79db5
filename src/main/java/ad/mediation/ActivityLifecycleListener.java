/*
 * Watches activity lifecycle callbacks and acts only for the activity held in the tracker's
 * primary or fallback weak reference, ignoring every other activity. A pause sets the tracker's
 * registered flag, a resume may forward to the pending listener's handler, and destruction clears
 * the listener and removes this callback from the application. The tracker given to the
 * constructor is the state these callbacks share.
 */
package ad.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleListener
        implements Application.ActivityLifecycleCallbacks
{
    public final ActivityTracker state;

    public ActivityLifecycleListener(ActivityTracker state) {
        this.state = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matching is by identity, primary reference first, then fallback; a cleared reference
        // yields null and matches no activity, so the callback returns early.
        WeakReference<Activity> weakReference = state.activity;
        if (weakReference == null || weakReference.get() != activity) {
            weakReference = state.fallbackActivity;
            if (weakReference == null || weakReference.get() != activity) {
                return;
            }
        }
    
        // Drops the pending resume listener and unregisters only when the tracked activity is
        // destroyed, so no later callbacks reach this listener.
        state.listener = null;
        Application application = activity.getApplication();
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WeakReference<Activity> weakReference = state.activity;
        if (weakReference == null || weakReference.get() != activity) {
            weakReference = state.fallbackActivity;
            if (weakReference == null || weakReference.get() != activity) {
                return;
            }
        }
    
        // The resume path requires a tracker's registered flag, so a pause of the tracked activity
        // has to come before a resume can trigger the call.
        state.registered = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WeakReference<Activity> weakReference = state.activity;
        if (weakReference == null || weakReference.get() != activity) {
            weakReference = state.fallbackActivity;
            if (weakReference == null || weakReference.get() != activity) {
                return;
            }
        }
    
        ActivityTracker.Listener listener = state.listener;
        if (listener != null) {
            // Assumes every stored listener is a ResumeTask; any other implementation throws
            // ClassCastException here.
            ActionHandler.AdListener.ResumeTask task = (ActionHandler.AdListener.ResumeTask) listener;
            ActionHandler handler = task.outer.handler;
            ActivityTracker tracker = handler.tracker;
            // Nothing in this method clears changed or registered, so each later qualifying resume
            // repeats the call.
            if (tracker != null && tracker.changed && tracker.registered) {
                if (!tracker.finished) {
                    handler.mGMAd.call(1011, null, Void.class);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
