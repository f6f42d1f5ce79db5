/*
 * Builds an EventEngine by hand instead of through the splash. It registers one 100x100 view of a
 * resumed activity with the engine's exposure manager, then reads the record that manager keeps in
 * observedViews, keyed by activity and then by view.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.AppConfig;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A view of the resumed activity, observed through the engine's exposure manager, has its
 * exposure recorded once it is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExposureTrackingTest {

    @Test
    public void viewOfResumedActivityIsRecordedExposed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        AppConfig config = new AppConfig("1", "test");
        config.spName = "applog_stats";
        EventEngine engine = new EventEngine();
        engine.init(RuntimeEnvironment.getApplication(), config, activity);

        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        engine.exposureManager.observeViewExposure(activity, view);
        // The view is registered while the activity is resumed, so a pause and resume makes the
        // manager look again. Idling the main looper then runs whatever that cycle queued.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        ViewExposureRecord record = engine.exposureManager.observedViews.get(activity).get(view);
        assertTrue(record.visible);
        // One visible check counts as one exposure.
        assertEquals(1, record.exposureCount);
    }
}
