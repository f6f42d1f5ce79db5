/*
 * Stand-in for the AppLog SDK's ViewExposureManager: it holds the views observed for exposure,
 * per activity, and has ExposureChecker check the resumed activity's views whenever its view tree
 * changes.
 */
package com.bytedance.applog.exposure;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.event.ExposureChecker;
import app.event.ExposureLifecycleCallbacks;
import app.event.ExposureLogHolder;
import app.event.ViewExposureRecord;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;

public final class ViewExposureManager {

    /**
     * The observed views of each activity.
     */
    public final Map<Activity, WeakHashMap<View, ViewExposureRecord>> observedViews = new WeakHashMap<>();

    /**
     * Follows the resumed activity.
     */
    public final ExposureLifecycleCallbacks lifecycleCallbacks;

    /**
     * The tracker instance whose logger hears of failed checks.
     */
    public final ExposureLogHolder appLog;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ViewExposureManager(ExposureLogHolder appLog, ExposureLifecycleCallbacks lifecycle) {
        this.appLog = appLog;
        this.lifecycleCallbacks = lifecycle;
        ExposureChecker checker = new ExposureChecker(this);
        // Many tree changes in a row give one check.
        lifecycle.activityCallback = activity -> {
            mainHandler.removeCallbacks(checker.checkTask);
            mainHandler.post(checker.checkTask);
            return Unit.INSTANCE;
        };
    }

    /**
     * Observes the view's exposure within its activity.
     */
    public void observeViewExposure(Activity activity, View view) {
        WeakHashMap<View, ViewExposureRecord> views = observedViews.get(activity);
        if (views == null) {
            views = new WeakHashMap<>();
            observedViews.put(activity, views);
        }
        views.put(view, new ViewExposureRecord());
    }
}
