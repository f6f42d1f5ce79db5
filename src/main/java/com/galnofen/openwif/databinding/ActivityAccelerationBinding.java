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

/**
 * Holds the views of activity_acceleration. The constructor also requires ivTypeIcon1 and
 * rlTypeRoot but keeps no field for them, so bind() only checks that they exist.
 */
public final class ActivityAccelerationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ConstraintLayout constraintRoot;
  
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
    // bind() passes the same ConstraintLayout for rootView and constraintRoot, so both fields
    // refer to one object.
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
    // The inflater gets attachToParent false and the root is added afterwards. That way bind()
    // always receives the inflated root: inflate with true would return the parent instead. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(2131427373, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityAccelerationBinding bind(@NonNull View rootView) {
    // This throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout constraintRoot = (ConstraintLayout)rootView;
    // id always holds the last ID looked up. On failure, the message names the first missing view
    // in lookup order.
    int id = 2131230989;
    ImageView ivTypeIcon1 = (ImageView)ViewBindings.findChildViewById(rootView, 2131230989);
    if (ivTypeIcon1 != null) {
      LayoutTitleBarBinding layoutTitleBar;
      id = 2131231581;
      View view = ViewBindings.findChildViewById(rootView, 2131231581);
      if (view != null) {
        layoutTitleBar = LayoutTitleBarBinding.bind(view);
        id = 2131231744;
        RelativeLayout rlAnimatorRoot = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131231744);
        if (rlAnimatorRoot != null) {
          id = 2131231751;
          RelativeLayout rlTypeRoot = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131231751);
          if (rlTypeRoot != null) {
            RecyclerView rlvConfig;
            id = 2131231755;
            view = ViewBindings.findChildViewById(rootView, 2131231755);
            if (view != null) {
              rlvConfig = (RecyclerView)view;
              id = 2131231904;
              TextView tvAccelerationSubtitle = (TextView)ViewBindings.findChildViewById(rootView, 2131231904);
              if (tvAccelerationSubtitle != null) {
                TextView tvTypeProgress;
                id = 2131231937;
                view = ViewBindings.findChildViewById(rootView, 2131231937);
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
    // Every failed lookup ends here, so there is one error path for all required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
