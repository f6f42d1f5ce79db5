/*
 * Binds the item_wifi_location_list layout, a RelativeLayout with an icon and one text view. bind
 * looks up iv_item_icon and tv_item_name and builds the binding only if both are present.
 * Otherwise it throws a NullPointerException naming the absent id.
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

public final class ItemWifiLocationListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemWifiLocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView txtLocationInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_location_list, parent, false);
    // With attachToParent true, the root is added to parent as its last child, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiLocationListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // tv_item_name is looked up second, so a layout missing both views reports only iv_item_icon.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView txtLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationInfo == null) {
        break missingId;
      }

      // txtLocationInfo receives the view with id tv_item_name.
      return new ItemWifiLocationListBinding((RelativeLayout) rootView, ivImg, txtLocationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
