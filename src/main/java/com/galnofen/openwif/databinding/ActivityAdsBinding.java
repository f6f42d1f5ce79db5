/*
 * Gives typed access to the switch and title bar of the activity_ads layout. inflate builds the
 * view tree and passes its root to bind. bind requires both views to be found by ID and casts the
 * root to LinearLayout before creating the binding.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;
import com.hjq.bar.TitleBar;

public final class ActivityAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final SwitchCompat scView;
  
  @NonNull
  public final TitleBar titleBar;
  
  public ActivityAdsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat scView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.scView = scView;
    this.titleBar = titleBar;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing attachToParent as true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    int id = R.id.sc_view;
    // The generic return casts the found view to SwitchCompat, so a different view type under this
    // ID throws ClassCastException.
    SwitchCompat scView = ViewBindings.findChildViewById(rootView, R.id.sc_view);
    if (scView != null) {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      // The LinearLayout cast comes only after both lookups succeed, so a wrong root type fails
      // with ClassCastException rather than the missing-view error.
      if (titleBar != null)
        return new ActivityAdsBinding((LinearLayout)rootView, scView, titleBar); 
    } 
    // id still holds the ID of the view that was not found, either R.id.sc_view or the
    // title bar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
