/*
 * Counts how often each observed view comes on screen for the activity the manager's lifecycle
 * callbacks currently hold. The constructor builds one task that looks up that activity's map of
 * views to records and checks each view. A record's count rises only when its view goes from not
 * visible to visible, and the new state is stored for the next pass to compare against.
 */
package app.event;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.applog.exposure.ViewExposureManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ExposureChecker {
    public final ViewExposureManager manager;

    /**
     * Each run is one pass, and counts depend on the state earlier passes left, so a view that
     * stays visible across many runs counts once.
     */
    public final Runnable checkTask;

    public ExposureChecker(@NotNull ViewExposureManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;

        // Walks the views tracked for the current activity; failures are logged.
        this.checkTask = new Runnable() {
            @Override
            public final void run() {
                // With no current activity the pass is skipped and no record changes.
                Activity activity = ExposureChecker.this.manager.lifecycleCallbacks.activityRef.get();
                if (activity != null) {
                    ViewExposureManager manager = ExposureChecker.this.manager;
                    Objects.requireNonNull(manager);
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    try {
                        Map<View, ViewExposureRecord> views = manager.observedViews.get(activity);
                        if (views != null) {
                            Iterator<Map.Entry<View, ViewExposureRecord>> iterator = views.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<View, ViewExposureRecord> entry = iterator.next();
                                View view = entry.getKey();
                                Objects.requireNonNull(entry.getValue());
                                Intrinsics.checkNotNullExpressionValue(view, "view");
                                // A view is exposed while it is shown with part of it on
                                // screen; each time it comes into view counts once.
                                ViewExposureRecord record = entry.getValue();
                                // For example, a record with visible false and count 0 whose view
                                // is now on screen becomes count 1; a second pass still on screen
                                // leaves it at 1; scrolled off and back, it becomes 2.
                                boolean visible = view.isShown() && view.getGlobalVisibleRect(new Rect());
                                if (visible && !record.visible) {
                                    record.exposureCount++;
                                }
                                // Stored even when false, so the next entry counts again.
                                record.visible = visible;
                            }
                        }
                    } catch (Throwable e) {
                        // A failure ends the pass for the remaining views and is logged, not
                        // thrown out of the task.
                        manager.appLog.logger.log(7, "Run task failed", e);
                    }
                }
            }
        };
        new Handler(Looper.getMainLooper());
    }

}
