/*
 * Binds the item_wifi_empty layout, whose root is a LinearLayout. bind does no id lookup: it casts
 * the given view and uses it both as the root and as the layoutEmpty argument.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnofen.openwif.R;

public final class ItemWifiEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemWifiEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiEmptyBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just "rootView", before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    LinearLayout layoutEmpty = (LinearLayout) rootView;
    return new ItemWifiEmptyBinding(layoutEmpty, layoutEmpty);
  }
}
