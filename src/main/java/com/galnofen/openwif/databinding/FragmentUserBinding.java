/*
 * Binds the fragment_user layout to typed fields. inflate builds the tree from the layout, and
 * bind resolves an app icon, four RelativeLayout rows and three TextView labels by id, in a fixed
 * order. The first child that cannot be found ends binding with a NullPointerException that names
 * its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

/**
 * Generated ViewBinding class for the fragment_user layout.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the view with id rl_ads. itemLayout2, itemLayout3 and itemLayout4 hold rl_feedback,
   * rl_privacy_policy and rl_user_agreement in that order.
   */
  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final RelativeLayout itemLayout3;

  @NonNull
  public final RelativeLayout itemLayout4;

  /**
   * Holds the view with id tv_back_code, and secondText holds tv_version_code.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentUserBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
      @NonNull RelativeLayout itemLayout3, @NonNull RelativeLayout itemLayout4,
      @NonNull TextView textView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it. addView attaches
    // it only on request, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups stop at the first null with id left on that entry. For example, if
    // rl_privacy_policy is missing, iv_app_icon, rl_ads and rl_feedback have already been found,
    // and the message names rl_privacy_policy.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_ads;
      RelativeLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_back_code;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUserBinding((LinearLayout) rootView, imageView, itemLayout1, itemLayout2,
          itemLayout3, itemLayout4, textView, firstText, secondText);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
