/*
 * Binds the activity_speed_test layout by finding four required ids beneath a LinearLayout root,
 * in this order: the icon, the included title bar, the config list and the progress text. A
 * missing view stops bind with a NullPointerException that names it. Otherwise the binding keeps
 * the root, a nested LayoutTitleBarBinding, the RecyclerView and the TextView. The inflate
 * overloads only create the view tree and hand it to bind.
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
 * 测速页面
 */
public final class ActivitySpeedTestBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding titleBarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivitySpeedTestBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView imageView, @NonNull LayoutTitleBarBinding titleBarBinding,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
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
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root, which bind casts. The
    // parent, if any, is attached by addView below and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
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
      // The included title bar is turned into its nested binding only after this null check.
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

      id = R.id.tv_type_progress;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four lookups succeeded by this point. The root must be a LinearLayout for this cast to
      // work.
      return new ActivitySpeedTestBinding((LinearLayout) rootView, imageView,
              titleBarBinding, recyclerView, textView);
    }
    // Resource name of the first id not found, used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
