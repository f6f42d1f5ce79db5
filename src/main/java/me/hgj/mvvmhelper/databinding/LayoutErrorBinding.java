/*
 * Binds the layout_error layout, which needs two children, state_error_img and state_error_text.
 * inflate produces the view tree and bind checks for the children in that order, wrapping the
 * LinearLayout root once both exist. Only the root is kept, returned by getRoot.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

public final class LayoutErrorBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * The image, text and root-layout arguments are checked by bind but only rootView is stored.
    */
   public LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView stateErrorImg, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView stateErrorText) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutErrorBinding bind(@NonNull View rootView) {
      int id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      // The text is looked up only after the image is found, so at most one missing ID is
      // reported.
      if (stateErrorImg != null) {
         LinearLayout rootLayout = (LinearLayout) rootView;
         int id2 = R.id.state_error_text;
         AppCompatTextView stateErrorText = ViewBindings.findChildViewById(rootView, id2);
         if (stateErrorText != null) {
            return new LayoutErrorBinding((LinearLayout)rootView, stateErrorImg, rootLayout, stateErrorText);
         }

         // Retargets the error to the second lookup: if the image is found but the text is not,
         // the message names state_error_text; if the image is missing, id still names
         // state_error_img.
         id = id2;
      }

      // Reached only when a lookup failed; the message carries the full resource name of whichever
      // ID was last assigned.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so parent only provides layout params; addView attaches it when
      // requested and throws if parent is null.
      View rootView = inflater.inflate(R.layout.layout_error, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      return bind(rootView);
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
