/*
 * Binds the layout_empty layout. Both inflate overloads end in bind, which requires the
 * loading_empty_img child, casts the root to LinearLayout and wraps it. Only the root is kept,
 * returned by getRoot.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

public final class LayoutEmptyBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * The image view is only checked by bind before this call; it is not kept as a field.
    */
   public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView loadingEmptyImg, @NonNull LinearLayout rootLayout) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutEmptyBinding bind(@NonNull View rootView) {
      int id = R.id.loading_empty_img;
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
         // If loading_empty_img is absent, the exception text carries that ID's full resource
         // name, so the broken layout can be found.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The cast throws ClassCastException if the layout root is not a LinearLayout.
         LinearLayout rootLayout = (LinearLayout) rootView;
         return new LayoutEmptyBinding((LinearLayout)rootView, loadingEmptyImg, rootLayout);
      }
   }

   @NonNull
   public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so parent only supplies layout params; the addView below
      // attaches it when asked, and throws if parent is null.
      View rootView = inflater.inflate(R.layout.layout_empty, parent, false);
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
