/*
 * Binds the activity_splash_app layout, whose ConstraintLayout root must contain three
 * AppCompatImageView children and the fl_splash_ad FrameLayout. bind looks them up in that order
 * and throws a NullPointerException naming the first id not found. On success the binding exposes
 * the root and the FrameLayout. inflate creates the view tree from the layout and hands it to
 * bind.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

/**
 * app闪屏页面
 */
public final class ActivitySplashAppBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Arguments arrive in bind's lookup order. The root and frameLayout are the fields assigned.
     */
    public ActivitySplashAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageFirst,
            @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root itself. addView attaches it afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The three image lookups come first, so a splash layout missing any of them fails
            // before the frame layout is checked.
            id = R.id.appCompatImageView;
            AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.appCompatImageView2;
            AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.appCompatImageView3;
            AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = R.id.fl_splash_ad;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // All lookups succeeded. The cast requires a ConstraintLayout root.
            return new ActivitySplashAppBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
                    imageThird, frameLayout);
        }
        // id still holds the lookup that broke out, reported here by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
