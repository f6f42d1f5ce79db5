/*
 * Binds the item_scan_wifi layout, a RelativeLayout holding a connect button, a signal image and
 * two text views. inflate builds the tree and hands it to bind, which requires all four children.
 * It returns a binding whose getRoot yields that RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

public final class ItemScanWifiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemScanWifiBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnConnect,
      @NonNull ImageView ivSignal, @NonNull TextView tvMac, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_wifi, parent, false);
    // The new root is added to parent only when attachToParent is true. The one-argument inflate
    // passes a null parent and false, so the root stays detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanWifiBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups run in the order btn_confirm, iv_item_icon, tv_item_subTitle, tv_item_title. A break
    // skips the rest, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_item_subTitle;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // tvMac receives the subtitle view and tvWifiName the title view.
      return new ItemScanWifiBinding((RelativeLayout) rootView, btnConnect, ivSignal, tvMac,
          tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
