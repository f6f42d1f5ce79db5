/*
 * Binds the layout_title_bar layout, whose root is itself a TitleBar from the com.hjq.bar library.
 * There are no children to look up. bind casts the given view and exposes it through both getRoot
 * and the titleBar field.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.galnofen.openwif.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * When built by bind, rootView and titleBar are the same object.
   */
  public LayoutTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar rootBar) {
    this.rootView = rootView;
    this.titleBar = rootBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // A null view stops here with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TitleBar.
    TitleBar rootBar = (TitleBar) rootView;

    return new LayoutTitleBarBinding((TitleBar) rootView, rootBar);
  }
}
