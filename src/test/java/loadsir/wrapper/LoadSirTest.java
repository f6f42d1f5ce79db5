/*
 * Checks LoadSir. register wraps an activity's content or a view in a LoadLayout that takes the
 * target's place in its parent, starts in the default callback's state and switches between state
 * views and the content. ErrorCallback supplies a layout from R.layout.layout_error, and loadSir()
 * builds a config with a loading callback and an error callback, loading being the default. The
 * reload listener passed to register receives the tapped state view, except in the loading state.
 * A switch requested off the main thread takes effect only when the main looper runs.
 */
package loadsir.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnofen.openwif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback;

/** LoadSir wraps a target in a LoadLayout and switches it between load states and its content. */
@RunWith(RobolectricTestRunner.class)
public class LoadSirTest {

    /**
     * A minimal Callback whose only setting is its layout; showCallback selects it by its class.
     */
    public static class ErrorCallback extends Callback {
        @Override
        public int getLayoutId() {
            return R.layout.layout_error;
        }
    }

    /**
     * Each call makes a new LoadSir with its own config, so the tests share no callbacks.
     */
    private static LoadSir loadSir() {
        LoadSir sir = new LoadSir();
        sir.config.callbacks.add(new BaseLoadingCallback());
        sir.config.callbacks.add(new ErrorCallback());
        sir.config.defaultCallbackClass = BaseLoadingCallback.class;
        return sir;
    }

    @Test
    public void oneConfigWrapsAnActivityAndAViewInPlaceAndRefusesOthers() {
        LoadSir sir = loadSir();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new TextView(activity));
        // Registering the activity makes the layout the first child of android.R.id.content.
        LoadLayout layout = sir.register(activity, null).layout;
        assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        View view = new View(activity);
        parent.addView(view);
        // The view was at index 1 of its parent; the layout takes that index and becomes the
        // view's parent.
        LoadLayout viewLayout = sir.register(view, null).layout;
        assertSame(viewLayout, parent.getChildAt(1));
        assertSame(viewLayout, view.getParent());
        // Both show the default state, each with a loading view of its own.
        assertSame(layout, layout.getChildAt(1).getParent());
        assertSame(viewLayout, viewLayout.getChildAt(1).getParent());

        // A target that is neither an activity nor a view is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sir.register(new Object(), null));
    }

    @Test
    public void showsStatesByClassAndReturnsToContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        activity.setContentView(content);
        View[] reloaded = new View[1];
        LoadLayout layout = loadSir().register(activity, v -> reloaded[0] = v).layout;

        // The default (loading) state shows over the hidden content; taps on it do not reload.
        assertEquals(View.INVISIBLE, content.getVisibility());
        // Two children: the content at index 0 and the current state view at index 1.
        assertEquals(2, layout.getChildCount());
        layout.getChildAt(1).performClick();
        assertNull(reloaded[0]);

        layout.showCallback(ErrorCallback.class);
        assertEquals(2, layout.getChildCount());
        View error = layout.getChildAt(1);
        error.performClick();
        assertSame(error, reloaded[0]);

        layout.showCallback(SuccessCallback.class);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Success removes the state view and shows the content again, leaving a single child.
        assertEquals(1, layout.getChildCount());

        // From another thread the switch is posted to the main thread.
        Thread worker = new Thread(() -> layout.showCallback(ErrorCallback.class));
        worker.start();
        try { worker.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        assertEquals(View.VISIBLE, content.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, content.getVisibility());
        // The error view is the same instance as before, so a state view is kept and reused after
        // it is removed.
        assertSame(error, layout.getChildAt(1));

        // Callback.class was never added to the config, so showing it is refused.
        assertThrows(IllegalArgumentException.class, () -> layout.showCallback(Callback.class));
    }
}
