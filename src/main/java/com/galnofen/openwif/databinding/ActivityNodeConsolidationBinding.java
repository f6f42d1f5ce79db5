/*
 * Binds the activity_node_consolidation layout. bind looks up five ids beneath a LinearLayout
 * root, in the order icon, included title bar, config list, hint text and progress text. It throws
 * a NullPointerException naming the first one that is absent. The included title bar is found as a
 * plain View and kept as a nested LayoutTitleBarBinding. The resulting object exposes the root,
 * that nested binding, a RecyclerView and one TextView, and inflate only creates the tree before
 * deferring to bind.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

public final class ActivityNodeConsolidationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBarBinding titleBarBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public ActivityNodeConsolidationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull LayoutTitleBarBinding titleBarBinding,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.titleBarBinding = titleBarBinding;
        this.recyclerView = recyclerView;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNodeConsolidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNodeConsolidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root, which bind later casts. If
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_node_consolidation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNodeConsolidationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_type_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_title_bar;
            // The title bar comes from an included layout, so it is fetched as a generic View. It
            // is converted only after the null check, so LayoutTitleBarBinding.bind never receives
            // null.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.rlv_config;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_type_hint;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_type_progress;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // All five lookups succeeded at this point. The root must be a LinearLayout, or the
            // cast throws a ClassCastException.
            return new ActivityNodeConsolidationBinding((LinearLayout) rootView, imageView,
                    titleBarBinding, recyclerView, textView, textView2);
        }
        // id holds the id of the lookup that broke out, so the message names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
