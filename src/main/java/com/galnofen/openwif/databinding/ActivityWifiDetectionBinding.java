/*
 * Binds the activity_wifi_detection layout to typed fields. inflate creates the view tree and bind
 * resolves its children by id, in a fixed order. The included title bar is handed on to
 * LayoutTitleBarBinding.bind, and the result is kept as titleBarBinding. Four image views, the
 * title bar container, a RecyclerView and a TextView must all be present. A missing child stops
 * binding with a NullPointerException that names its id.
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

/**
 * Generated ViewBinding class for the activity_wifi_detection layout.
 */
public final class ActivityWifiDetectionBinding implements ViewBinding {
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

  public ActivityWifiDetectionBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView imageView,
      @NonNull ImageView fourthImage, @NonNull LayoutTitleBarBinding titleBarBinding,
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
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it without attaching it. addView
    // below attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id is the first view that
    // was missing. For example, a layout lacking both iv_type_icon and rlv_config reports only
    // iv_type_icon, because rlv_config is never looked up.
    missingId: {
      id = R.id.ic_wifi_detection_1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ic_wifi_detection_2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ic_wifi_detection_3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // The included title bar is first found as a plain View. Only after the null check is it
      // bound by LayoutTitleBarBinding.bind, and id stays layout_title_bar during that step.
      View titleBarParentLayout;
      id = R.id.layout_title_bar;
      titleBarParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarParentLayout == null) {
        break missingId;
      }
      LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBarParentLayout);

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

      return new ActivityWifiDetectionBinding((LinearLayout) rootView, firstImage, secondImage,
          imageView, fourthImage, titleBarBinding, recyclerView, textView);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
