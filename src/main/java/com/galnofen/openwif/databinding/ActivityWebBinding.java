/*
 * Binds the activity_web layout. bind finds a LinearLayout under ll_root and a TitleBar under
 * title_bar beneath the LinearLayout root. It throws a NullPointerException naming the first
 * missing id. The binding exposes the root, that inner content layout and the title bar, and
 * inflate only creates the tree before deferring to bind.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;
import com.hjq.bar.TitleBar;

public final class ActivityWebBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The LinearLayout found under ll_root during bind. getRoot returns rootView, not this one.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TitleBar titleBar;

    public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root, which bind casts. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ll_root;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Both lookups succeeded. The root must be a LinearLayout for this cast.
            return new ActivityWebBinding((LinearLayout) rootView, contentLayout, titleBar);
        }
        // id names whichever lookup failed, reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
