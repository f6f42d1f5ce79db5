/*
 * Holds weak references to a primary activity and an optional fallback activity, so the tracker
 * does not keep either one alive. On construction, it registers an ActivityLifecycleListener bound
 * to this tracker with the primary activity's Application.
 */
package ad.mediation;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    public boolean changed = false;
    public WeakReference<Activity> activity;
    public WeakReference<Activity> fallbackActivity;

    public Listener listener;
    public boolean registered = false;
    public boolean finished = false;

    public interface Listener {
    }

    public ActivityTracker(Activity activity, Activity fallbackActivity) {
        this.activity = new WeakReference<>(activity);
        if (fallbackActivity != null) {
            this.fallbackActivity = new WeakReference<>(fallbackActivity);
        }

        // get() can return null here only when a null activity was passed in, and in that case no
        // lifecycle callbacks are registered.
        Activity trackedActivity = this.activity.get();
        if (trackedActivity != null) {
            Application application = trackedActivity.getApplication();
            ActivityLifecycleListener listener = new ActivityLifecycleListener(this);
            application.registerActivityLifecycleCallbacks(listener);
        }
    }
}
