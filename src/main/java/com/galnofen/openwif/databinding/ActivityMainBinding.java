/*
 * Builds a typed holder for the views of the activity_main layout. inflate creates the view tree,
 * and bind finds eight required children by id. If one is absent, bind stops at the first missing
 * view and throws a NullPointerException that names it. The finished object exposes the
 * RelativeLayout root through getRoot, plus seven final child references set once in the
 * constructor: two image views, two linear layouts, two text views and a ViewPager2. Callers
 * normally call inflate, then pass getRoot to setContentView or add it to a parent.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galnofen.openwif.R;

/**
 * app主页面
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageFirst,
            @NonNull AppCompatImageView imageSecond, @NonNull LinearLayout layoutExtra, @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond, @NonNull TextView textFirst, @NonNull TextView textSecond,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout's own root rather
        // than the parent. A non-null parent can still supply layout parameters, and attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException. The one-argument inflate passes false, so it never takes this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its resource id into id before searching. A break out of this block
        // therefore leaves id holding the first view that was not found, in the order listed here.
        missingId: {
            id = R.id.iv_menu_first;
            AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.iv_menu_second;
            AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }

            id = R.id.ll_menu_user;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.ll_menu_wifi;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.tv_menu_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.tv_menu_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type fails
            // here with a ClassCastException, even after every lookup has succeeded.
            return new ActivityMainBinding((RelativeLayout) rootView, imageFirst, imageSecond, layoutExtra,
                    layoutFirst, layoutSecond, textFirst, textSecond, pager);
        }
        // getResourceName turns the numeric id back into its full resource name, so the message
        // names the missing view instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
