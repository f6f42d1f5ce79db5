/*
 * A FrameLayout whose states are Callback objects keyed by their class. setupSuccessLayout adds
 * the target's content, setupCallback adds serialized copies of configured states, and
 * showCallback switches between them. Every registered callback gets this layout's context and
 * reload listener. Only one state view is attached beside the content at a time. current records
 * which class is showing, so a repeated request does nothing.
 */
package me.hgj.mvvmhelper.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import loadsir.wrapper.ShowCallbackTask;
import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback;

/**
 * Holds a target's own content (the success state) and shows one load state (loading, error,
 * empty...) at a time by its callback class.
 */
public class LoadLayout extends FrameLayout {

    /**
     * One entry per class; registering a second callback of the same class replaces the first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;
    private View stateView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Wraps the target's content, which is what shows until another state is chosen. */
    public void setupSuccessLayout(SuccessCallback callback) {
        addCallback(callback);
        addView(callback.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        current = SuccessCallback.class;
    }

    /**
     * Registers a copy of a configured state (one config serves every layout, and a view has one
     * parent); its view reports taps to this layout's reload listener.
     */
    public void setupCallback(Callback callback) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(callback);
            }
            // The round trip through Java serialization needs the callback to be Serializable.
            // Otherwise the NotSerializableException, which is an IOException, surfaces as the
            // IllegalArgumentException below.
            addCallback((Callback) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(callback.getClass().getSimpleName() + " cannot be copied", e);
        }
    }

    private void addCallback(Callback callback) {
        callback.context = getContext();
        callback.reloadListener = onReloadListener;
        callbacks.put(callback.getClass(), callback);
    }

    /** Shows the registered state of that class; off the main thread the switch is posted to it. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        // A class that was never registered throws at once, even where the switch would have been
        // posted.
        if (!callbacks.containsKey(callbackClass)) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " is not registered");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callbackClass);
        } else {
            post(new ShowCallbackTask(this, callbackClass));
        }
    }

    /** The content stays attached, hidden while another state's view is shown over it. */
    public void showCallbackView(Class<? extends Callback> callbackClass) {
        if (callbackClass == current) {
            return;
        }
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        // Going from a loading state to an error state removes the loading view, keeps the content
        // INVISIBLE and adds the error view. Going back to success only removes the state view and
        // makes the content VISIBLE again.
        Callback success = callbacks.get(SuccessCallback.class);
        if (success != null) {
            // INVISIBLE rather than GONE keeps the content's layout size while a state covers it.
            success.getView().setVisibility(callbackClass == SuccessCallback.class ? VISIBLE : INVISIBLE);
        }
        if (callbackClass != SuccessCallback.class) {
            stateView = callbacks.get(callbackClass).getView();
            // Added last, the state view is drawn above the content in the FrameLayout.
            addView(stateView);
        }
        current = callbackClass;
    }
}
