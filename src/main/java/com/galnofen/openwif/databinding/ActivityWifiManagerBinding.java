/*
 * Binds the activity_wifi_manager layout. inflate builds the view tree, and bind checks in order
 * for an image view, the included title bar, a RelativeLayout, a RecyclerView and a TextView
 * before building the object. The title bar view is passed on to LayoutTitleBarBinding.bind, and
 * the resulting binding is kept as titleBarBinding. Any absent child stops binding with a
 * NullPointerException that names its id.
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
 * Generated ViewBinding class for the activity_wifi_manager layout.
 */
public final class ActivityWifiManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBarBinding titleBarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivityWifiManagerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull LayoutTitleBarBinding titleBarBinding, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleBarBinding = titleBarBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here. It is attached only by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiManagerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each lookup, a break leaves id on the view that
    // failed. If rl_type_icon is absent, the message names rl_type_icon, and rlv_config and
    // tv_type_progress are never looked up.
    missingId: {
      id = R.id.iv_network_acceleration_icon_3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      View titleBarParentLayout;
      id = R.id.layout_title_bar;
      titleBarParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarParentLayout == null) {
        break missingId;
      }
      // This is reached only after the null check above, so the included binding always receives a
      // view that was found.
      LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBarParentLayout);

      id = R.id.rl_type_icon;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWifiManagerBinding((LinearLayout) rootView, imageView, titleBarBinding,
          relativeLayout, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
