/*
 * Binds the item_wifi_banner layout: a RelativeLayout root with a button, an image and two text
 * views. bind checks four child ids in order and throws on the first one missing. The layoutHead
 * constructor argument is not looked up; it is the root itself.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

public final class ItemWifiBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemWifiBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVideo, @NonNull AppCompatImageView ivImg,
      @NonNull RelativeLayout layoutHead, @NonNull TextView txtInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of item_wifi_banner must be a RelativeLayout, because bind casts it to one twice
    // and a different type throws ClassCastException.
    View root = inflater.inflate(R.layout.item_wifi_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // If btn_banner is found but iv_banner_icon is not, the break leaves the block with id still
    // equal to iv_banner_icon, and the code after the block names that id.
    missingId: {
      id = R.id.btn_banner;
      AppCompatButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // layoutHead needs no lookup or null check: it is the root view cast to RelativeLayout, so
      // the same object is passed as both the first and the fourth constructor argument.
      RelativeLayout layoutHead = (RelativeLayout) rootView;

      id = R.id.tv_banner_subtitle;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemWifiBannerBinding((RelativeLayout) rootView, btnVideo, ivImg, layoutHead,
          txtInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
