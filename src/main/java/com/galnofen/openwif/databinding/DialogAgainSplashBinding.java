/*
 * Binds the dialog_again_splash layout, a LinearLayout holding two AppCompatButton views and a
 * TextView, to typed fields. inflate builds the tree from the layout, and bind looks up each child
 * by id. The first child that is missing ends binding with a NullPointerException that names it.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

/**
 * Generated ViewBinding class for the dialog_again_splash layout.
 */
public final class DialogAgainSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView textView;

  public DialogAgainSplashBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    // The first button argument becomes btnCancel and the second btnConfirm, matching the order in
    // which bind finds btn_cancel and btn_confirm.
    this.btnCancel = firstButton;
    this.btnConfirm = secondButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAgainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. It is added to parent only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_again_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. Without
    // btn_confirm, the message names btn_confirm and tv_again_splash_text is never checked.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.tv_again_splash_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAgainSplashBinding((LinearLayout) rootView, firstButton, secondButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
