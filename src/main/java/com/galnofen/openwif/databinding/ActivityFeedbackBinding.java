package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of activity_feedback. The email field is required in the layout, but no field
 * keeps it, so callers can read only the title and content inputs through this binding.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final AppCompatButton btnConfirm;
  
  @NonNull
  public final EditText etInputContent;
  
  @NonNull
  public final EditText etInputTitle;
  
  @NonNull
  public final TitleBar titleBar;
  
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull EditText etInputContent, @NonNull EditText etInputEmail, @NonNull EditText etInputTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInputContent = etInputContent;
    this.etInputTitle = etInputTitle;
    this.titleBar = titleBar;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427377, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The lookup order is button, content, email, title, then title bar. The first one missing is
    // the one named in the error.
    int i = 2131230836;
    AppCompatButton btnConfirm = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131230836);
    if (btnConfirm != null) {
      i = 2131230919;
      EditText etInputContent = (EditText)ViewBindings.findChildViewById(rootView, 2131230919);
      if (etInputContent != null) {
        i = 2131230920;
        EditText etInputEmail = (EditText)ViewBindings.findChildViewById(rootView, 2131230920);
        if (etInputEmail != null) {
          i = 2131230921;
          EditText etInputTitle = (EditText)ViewBindings.findChildViewById(rootView, 2131230921);
          if (etInputTitle != null) {
            // The title bar ID comes from the ad SDK package's R class, so its name shows up in
            // the error message.
            i = R.id.title_bar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar != null)
              return new ActivityFeedbackBinding((LinearLayout)rootView, btnConfirm, etInputContent, etInputEmail, etInputTitle, titleBar); 
          } 
        } 
      } 
    } 
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
