/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to an included home content
 * section and a Banner. inflate builds the tree, and bind first resolves the include and hands it
 * to LayoutHomeContentBinding.bind, then finds the banner. If either is missing, binding stops
 * with a NullPointerException that names its id.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;
import com.youth.banner.Banner;

/**
 * Generated ViewBinding class for the fragment_home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final LayoutHomeContentBinding layoutHomeContent;

  @NonNull
  public final Banner banner;

  public FragmentHomeBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LayoutHomeContentBinding contentBinding, @NonNull Banner banner) {
    this.rootScrollView = rootScrollView;
    this.layoutHomeContent = contentBinding;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is attached only by addView. That needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The include is checked before the banner, so when both are absent only layout_home_content
    // is reported.
    missingId: {
      View homeContent;
      id = R.id.layout_home_content;
      homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }
      LayoutHomeContentBinding contentBinding = LayoutHomeContentBinding.bind(homeContent);

      id = R.id.wifi_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots elsewhere, rootView here must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, contentBinding, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
