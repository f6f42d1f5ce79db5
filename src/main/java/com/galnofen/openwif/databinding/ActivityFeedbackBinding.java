/*
 * Binds the activity_feedback layout, with its confirm button, text inputs and title bar, to typed
 * references. inflate inflates the layout and passes its root to bind. bind looks up five views by
 * ID in order and either returns the binding or throws a NullPointerException naming the first ID
 * it could not find.
 */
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

import com.galnofen.openwif.R;
import com.hjq.bar.TitleBar;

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
    // The parent supplies layout params only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The lookup order is btn_confirm, et_input_content, et_input_email, et_input_title, then
    // title_bar. If both the content and title inputs are absent, the error names
    // et_input_content.
    int id = R.id.btn_confirm;
    AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
    if (btnConfirm != null) {
      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, R.id.et_input_content);
      if (etInputContent != null) {
        id = R.id.et_input_email;
        EditText etInputEmail = ViewBindings.findChildViewById(rootView, R.id.et_input_email);
        if (etInputEmail != null) {
          id = R.id.et_input_title;
          EditText etInputTitle = ViewBindings.findChildViewById(rootView, R.id.et_input_title);
          if (etInputTitle != null) {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            // A binding is returned only when all five lookups succeed. The root is then cast to
            // LinearLayout, so any other root type throws ClassCastException.
            if (titleBar != null)
              return new ActivityFeedbackBinding((LinearLayout)rootView, btnConfirm, etInputContent, etInputEmail, etInputTitle, titleBar); 
          } 
        } 
      } 
    } 
    // This line is reached with id set to the ID that failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
