/*
 * Binds the activity_base layout to code. inflate builds the view tree and passes it to bind,
 * which requires the baseContentView child before wrapping the root. Only the root LinearLayout is
 * kept, and getRoot returns it for the ViewBinding contract.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

public final class ActivityBaseBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * bind checks the child views before calling here, but only rootView is stored.
    */
   public ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseContentView, @NonNull LinearLayout rootLayout) {
      this.rootView = rootView;
   }

   @NonNull
   public static ActivityBaseBinding bind(@NonNull View rootView) {
      int id = R.id.baseContentView;
      FrameLayout baseContentView = ViewBindings.findChildViewById(rootView, id);
      if (baseContentView == null) {
         // A missing child fails with a NullPointerException that names the full resource name of
         // the ID, so a layout edit that drops baseContentView breaks here.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The root must itself be a LinearLayout; any other root type throws ClassCastException.
         LinearLayout rootLayout = (LinearLayout) rootView;
         return new ActivityBaseBinding((LinearLayout)rootView, baseContentView, rootLayout);
      }
   }

   @NonNull
   public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false lets parent supply layout params, while attaching is done by the explicit
      // addView; attachToParent true with a null parent throws there.
      View rootView = inflater.inflate(R.layout.activity_base, parent, false);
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
