/*
 * Wraps the views of the activity_acceleration layout so callers reach them as typed fields
 * instead of through repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind on an existing root. bind looks up each required
 * view in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

public final class ActivityAccelerationBinding implements ViewBinding {
  /**
   * This is the same object as constraintRoot, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ConstraintLayout constraintRoot;
  
  /**
   * This is a binding for the included title bar, built from the view found under layout_title_bar
   * rather than being that view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;
  
  @NonNull
  public final RelativeLayout rlAnimatorRoot;
  
  @NonNull
  public final RecyclerView rlvConfig;
  
  @NonNull
  public final TextView tvAccelerationSubtitle;
  
  @NonNull
  public final TextView tvTypeProgress;
  
  public ActivityAccelerationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivTypeIcon1, @NonNull LayoutTitleBarBinding layoutTitleBar, @NonNull RelativeLayout rlAnimatorRoot, @NonNull RelativeLayout rlTypeRoot, @NonNull RecyclerView rlvConfig, @NonNull TextView tvAccelerationSubtitle, @NonNull TextView tvTypeProgress) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.layoutTitleBar = layoutTitleBar;
    this.rlAnimatorRoot = rlAnimatorRoot;
    this.rlvConfig = rlvConfig;
    this.tvAccelerationSubtitle = tvAccelerationSubtitle;
    this.tvTypeProgress = tvTypeProgress;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAccelerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, and
    // attachment, when requested, happens on the next line instead. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_acceleration, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityAccelerationBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
    ConstraintLayout constraintRoot = (ConstraintLayout)rootView;
    // id is set before every lookup, so after a failed lookup it still holds the ID of the view
    // that was not found, for the error message.
    int id = R.id.iv_type_icon1;
    ImageView ivTypeIcon1 = ViewBindings.findChildViewById(rootView, R.id.iv_type_icon1);
    if (ivTypeIcon1 != null) {
      LayoutTitleBarBinding layoutTitleBar;
      id = R.id.layout_title_bar;
      View view = ViewBindings.findChildViewById(rootView, R.id.layout_title_bar);
      if (view != null) {
        layoutTitleBar = LayoutTitleBarBinding.bind(view);
        id = R.id.rl_animator_root;
        RelativeLayout rlAnimatorRoot = ViewBindings.findChildViewById(rootView, R.id.rl_animator_root);
        if (rlAnimatorRoot != null) {
          id = R.id.rl_type_root;
          RelativeLayout rlTypeRoot = ViewBindings.findChildViewById(rootView, R.id.rl_type_root);
          if (rlTypeRoot != null) {
            RecyclerView rlvConfig;
            id = R.id.rlv_config;
            view = ViewBindings.findChildViewById(rootView, R.id.rlv_config);
            if (view != null) {
              rlvConfig = (RecyclerView)view;
              id = R.id.tv_acceleration_subtitle;
              TextView tvAccelerationSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_acceleration_subtitle);
              if (tvAccelerationSubtitle != null) {
                TextView tvTypeProgress;
                id = R.id.tv_type_progress;
                view = ViewBindings.findChildViewById(rootView, R.id.tv_type_progress);
                if (view != null) {
                  tvTypeProgress = (TextView)view;
                  return new ActivityAccelerationBinding(constraintRoot, constraintRoot, ivTypeIcon1, layoutTitleBar, rlAnimatorRoot, rlTypeRoot, rlvConfig, tvAccelerationSubtitle, tvTypeProgress);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName yields a name of the form package:id/name. If only tv_type_progress is
    // absent, for example, the message ends in id/tv_type_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
