/*
 * Binds the item_wifi_detection layout, a RelativeLayout with a loading indicator, an image and a
 * text view. bind must receive that layout's root. It finds the three children by id and returns
 * the binding, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemWifiDetectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemWifiDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivImg, @NonNull TextView txtInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiDetectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Checks av_item_loading, then iv_item_loading, then tv_item_progress_name. The config-clean
    // binding uses the same ids, but each lookup searches only under the rootView passed in.
    missingId: {
      id = R.id.av_item_loading;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_item_loading;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_item_progress_name;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new ItemWifiDetectionBinding((RelativeLayout) rootView, avi, ivImg, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is returned only after every required child was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
