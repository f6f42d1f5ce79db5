/*
 * Binds the layout_loading_view layout, a CardView with a tips text and a progress bar. inflate
 * builds the tree and bind checks for loading_tips, then progressBar, wrapping the root only if
 * both are present. Only the root is stored and returned by getRoot.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   /**
    * bind checks the tips and progress-bar views before calling here, but only the CardView root
    * is stored.
    */
   public LayoutLoadingViewBinding(@NonNull CardView rootView, @NonNull AppCompatTextView loadingTips, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
      int id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips != null) {
         // id is overwritten before the second lookup, so if progressBar is missing the error
         // names progressBar, while a missing loading_tips still names loading_tips.
         id = R.id.progressBar;
         ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
         if (progressBar != null) {
            return new LayoutLoadingViewBinding((CardView)rootView, loadingTips, progressBar);
         }
      }

      // Reached only when a lookup returned null; the message uses the full resource name of the
      // last ID looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so parent only provides layout params; addView attaches it on request
      // and throws if parent is null.
      View rootView = inflater.inflate(R.layout.layout_loading_view, parent, false);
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
