/*
 * Binds the activity_consumption layout to typed fields for its icon, title bar, list and progress
 * text. inflate inflates the layout and passes its root to bind. bind finds six views by ID in a
 * fixed order, wraps the included title bar in its own binding, and returns an instance only if
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the missing ID.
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

public final class ActivityConsumptionBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, which is cast to LinearLayout when the binding is built.
   */
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final ImageView consumptionIcon;
  
  /**
   * Built from the included view with LayoutTitleBarBinding.bind, so this field holds a binding
   * rather than a view.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView tvTypeProgress;
  
  public ActivityConsumptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView consumptionIcon, @NonNull LayoutTitleBarBinding layoutTitleBar, @NonNull RelativeLayout rlTypeIcon, @NonNull RecyclerView recyclerView, @NonNull TextView tvTypeHint, @NonNull TextView tvTypeProgress) {
    this.rootView = rootView;
    this.consumptionIcon = consumptionIcon;
    this.layoutTitleBar = layoutTitleBar;
    this.recyclerView = recyclerView;
    this.tvTypeProgress = tvTypeProgress;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must be
    // non-null, and it then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // consumptionIcon is looked up by R.id.ic_wifi_consumption_1. The field
    // name and the view ID do not match.
    int id = R.id.ic_wifi_consumption_1;
    ImageView consumptionIcon = ViewBindings.findChildViewById(rootView, R.id.ic_wifi_consumption_1);
    if (consumptionIcon != null) {
      LayoutTitleBarBinding layoutTitleBar;
      id = R.id.layout_title_bar;
      View view = ViewBindings.findChildViewById(rootView, R.id.layout_title_bar);
      if (view != null) {
        // The title bar binding is created before the remaining lookups, so it is built even when
        // a later view is absent and bind then throws.
        layoutTitleBar = LayoutTitleBarBinding.bind(view);
        id = R.id.rl_type_icon;
        RelativeLayout rlTypeIcon = ViewBindings.findChildViewById(rootView, R.id.rl_type_icon);
        if (rlTypeIcon != null) {
          RecyclerView recyclerView;
          // recyclerView uses R.id.rlv_config, the same ID
          // ActivityAccelerationBinding binds as rlvConfig.
          id = R.id.rlv_config;
          view = ViewBindings.findChildViewById(rootView, R.id.rlv_config);
          if (view != null) {
            // This is an explicit cast, so a view under this ID that is not a RecyclerView throws
            // ClassCastException rather than the missing-view error.
            recyclerView = (RecyclerView)view;
            id = R.id.tv_type_hint;
            TextView tvTypeHint = ViewBindings.findChildViewById(rootView, R.id.tv_type_hint);
            if (tvTypeHint != null) {
              TextView tvTypeProgress;
              id = R.id.tv_type_progress;
              view = ViewBindings.findChildViewById(rootView, R.id.tv_type_progress);
              if (view != null) {
                tvTypeProgress = (TextView)view;
                // The root is cast to LinearLayout only here, after every lookup has passed.
                return new ActivityConsumptionBinding((LinearLayout)rootView, consumptionIcon, layoutTitleBar, rlTypeIcon, recyclerView, tvTypeHint, tvTypeProgress);
              } 
            } 
          } 
        } 
      } 
    } 
    // id holds the ID of the first view that was not found. The lookup order decides which view is
    // reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both tv_type_hint and tv_type_progress are absent, the message names
    // tv_type_hint, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
