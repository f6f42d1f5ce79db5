/*
 * Binds the activity_signal_enhancement layout. bind checks five ids beneath a LinearLayout root,
 * in the order icon, included title bar, rl_signal_root container, config list and progress text.
 * It throws a NullPointerException naming the first one that is absent. The included title bar
 * becomes a nested LayoutTitleBarBinding. The finished binding exposes the root, the icon
 * ImageView, that nested binding, a RecyclerView and the progress TextView, and inflate simply
 * creates the tree and defers to bind.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

/**
 * 信号增强页面
 */
public final class ActivitySignalEnhancementBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * 页面顶部的标题
     */
    @NonNull
    public final LayoutTitleBarBinding titleBarBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Argument order matches the lookup order in bind. The RelativeLayout container sits between
     * the title bar binding and the list.
     */
    public ActivitySignalEnhancementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull LayoutTitleBarBinding titleBarBinding,
            @NonNull RelativeLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleBarBinding = titleBarBinding;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignalEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignalEnhancementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is set to false so the returned view is the layout root. With attachToParent
        // true, a null parent would throw at addView.
        View root = inflater.inflate(R.layout.activity_signal_enhancement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignalEnhancementBinding bind(@NonNull View rootView) {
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
            // Fetched as a plain View because it is an included layout. The nested binding is
            // built from it only once it is known to be non-null.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBar);

            // This container is required: if rl_signal_root is missing, bind throws even though
            // the icon and title bar were found.
            id = R.id.rl_signal_root;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rlv_config;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_type_progress;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ActivitySignalEnhancementBinding((LinearLayout) rootView, imageView,
                    titleBarBinding, contentLayout, recyclerView, textView);
        }
        // id names the lookup that broke out, converted to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
