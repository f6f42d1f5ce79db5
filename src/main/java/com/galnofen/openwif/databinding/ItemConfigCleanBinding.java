/*
 * Wraps the item_config_clean layout, whose root is a RelativeLayout, in a ViewBinding. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up four required
 * children in a fixed order: a loading indicator, two images and a text view. If one is absent, it
 * throws a NullPointerException naming the first missing id. getRoot returns the root the binding
 * was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemConfigCleanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemConfigCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivState,
      @NonNull ImageView ivWait, @NonNull TextView txtScan) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the inflater then takes layout params
    // from parent but returns the layout's own root, which bind needs. With true it would return
    // parent.
    View root = inflater.inflate(R.layout.item_config_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigCleanBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id is set again before each lookup, so a break leaves it holding the id that failed. If
    // av_item_loading is found but iv_item_circle is not, the message names iv_item_circle.
    missingId: {
      id = R.id.av_item_loading;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_item_circle;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_item_loading;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_item_progress_name;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the view
      // is not a RelativeLayout.
      return new ItemConfigCleanBinding((RelativeLayout) rootView, avi, ivState, ivWait, txtScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
