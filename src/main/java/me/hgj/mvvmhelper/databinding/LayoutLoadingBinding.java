/*
 * Binds the layout_loading layout, whose root is a FrameLayout holding a ProgressBar. inflate
 * creates the tree and bind confirms state_loading_progress exists before wrapping the root. Only
 * the root is kept, returned by getRoot.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

public final class LayoutLoadingBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   /**
    * The progress bar is verified by bind but only the root view is assigned.
    */
   public LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar stateLoadingProgress) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutLoadingBinding bind(@NonNull View rootView) {
      int id = R.id.state_loading_progress;
      ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingProgress == null) {
         // A missing state_loading_progress throws NullPointerException whose message carries that
         // ID's full resource name.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The cast requires the layout root to be a FrameLayout; any other root throws
         // ClassCastException.
         return new LayoutLoadingBinding((FrameLayout)rootView, stateLoadingProgress);
      }
   }

   @NonNull
   public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so parent gives only layout params; addView attaches it on request and
      // throws when parent is null.
      View rootView = inflater.inflate(R.layout.layout_loading, parent, false);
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
