/*
 * Reports the most recently resumed activity to activityCallback whenever the observed view tree
 * draws, lays out, scrolls, or changes global or window focus. On each resume, five shared
 * listeners are attached to the activity's decor view, and they are removed on pause. A view tag
 * flag keeps a tree from being registered twice. On stop, activityStopCallback receives the
 * stopped activity and whether it is the one last resumed. As an attach-state listener, it also
 * observes the root view of any view that attaches, then unregisters itself from that view.
 */
package app.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.applog.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExposureLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener {
    @NotNull
    public final Application application;
    /**
     * Optional; dispatch silently skips when it is null.
     */
    public Function1<? super Activity, Unit> activityCallback;
    /**
     * The Boolean is true only when the stopped activity equals the one held in activityRef.
     */
    public Function2<? super Activity, ? super Boolean, Unit> activityStopCallback;
    /**
     * Each listener is a single instance shared across every observed tree, so onActivityPaused
     * can remove exactly the objects that observeView added.
     */
    public ViewTreeObserver.OnDrawListener drawListener;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Held weakly so this callback does not keep a finished activity alive. It starts empty, so
     * get() returns null before the first resume.
     */
    public WeakReference<Activity> activityRef;
    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

    /**
     * Shared body of all five tree listeners. It does nothing if no activity has been resumed, the
     * activity was collected, or activityCallback is unset.
     */
    public static final void dispatchCurrentActivity(ExposureLifecycleCallbacks callbacks) {
        Activity activity = callbacks.activityRef.get();
        if (activity != null) {
            Function1<? super Activity, Unit> callback = callbacks.activityCallback;
            if (callback != null) {
                callback.invoke(activity);
            }
        }
    }

    public ExposureLifecycleCallbacks(@NotNull final Application application) {
        this.application = application;
        this.activityRef = new WeakReference<>(null);
        this.drawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                ExposureLifecycleCallbacks.dispatchCurrentActivity(ExposureLifecycleCallbacks.this);
            }
        };
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                ExposureLifecycleCallbacks.dispatchCurrentActivity(ExposureLifecycleCallbacks.this);
            }
        };
        this.focusChangeListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public final void onGlobalFocusChanged(@Nullable View oldFocus, @Nullable View newFocus) {
                ExposureLifecycleCallbacks.dispatchCurrentActivity(ExposureLifecycleCallbacks.this);
            }
        };
        this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                ExposureLifecycleCallbacks.dispatchCurrentActivity(ExposureLifecycleCallbacks.this);
            }
        };
        this.windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public final void onWindowFocusChanged(boolean hasFocus) {
                ExposureLifecycleCallbacks.dispatchCurrentActivity(ExposureLifecycleCallbacks.this);
            }
        };
    }

    public final void observeView(View view) {
        // Only Boolean.TRUE counts as observed. A missing tag or the FALSE left by
        // onActivityPaused both let the listeners be added again.
        if (!Intrinsics.areEqual(view.getTag(R.id.applog_tag_view_exposure_observe_flag), Boolean.TRUE)) {
            view.setTag(R.id.applog_tag_view_exposure_observe_flag, Boolean.TRUE);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalFocusChangeListener(this.focusChangeListener);
            viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
            viewTreeObserver.addOnDrawListener(this.drawListener);
            viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
            viewTreeObserver.addOnWindowFocusChangeListener(this.windowFocusListener);
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // Listeners are removed only from a decor view flagged TRUE. Resetting the flag to FALSE
        // lets the next resume of this activity re-attach them.
        if (Intrinsics.areEqual(decorView.getTag(R.id.applog_tag_view_exposure_observe_flag), Boolean.TRUE)) {
            decorView.setTag(R.id.applog_tag_view_exposure_observe_flag, Boolean.FALSE);
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalFocusChangeListener(this.focusChangeListener);
            viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
            viewTreeObserver.removeOnDrawListener(this.drawListener);
            viewTreeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener);
            viewTreeObserver.removeOnWindowFocusChangeListener(this.windowFocusListener);
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The reference is replaced before observing, so the first dispatch from the new tree
        // already sees this activity.
        this.activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        observeView(decorView);
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: A is resumed, then B is resumed, so activityRef holds B. Stopping A calls back
        // with (A, false), and stopping B calls back with (B, true). If the referenced activity
        // has been collected, no callback fires.
        Activity resumedActivity = this.activityRef.get();
        if (resumedActivity != null) {
            Function2<? super Activity, ? super Boolean, Unit> stopCallback = this.activityStopCallback;
            if (stopCallback != null) {
                stopCallback.invoke(activity, Boolean.valueOf(Intrinsics.areEqual(resumedActivity, activity)));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@Nullable View view) {
        if (view != null) {
            // The root view is observed rather than the attached view, so the whole window tree is
            // registered once under a single flag.
            View rootView = view.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "view.rootView");
            observeView(rootView);
            // Removing itself means each view it was added to triggers observation only on its
            // first attach.
            view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View view) {
    }
}
