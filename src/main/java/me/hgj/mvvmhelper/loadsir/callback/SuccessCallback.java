/*
 * Content state: getLayoutId returns 0, so getView returns the supplied view without adding a
 * click listener.
 */
package me.hgj.mvvmhelper.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
   @Override
   public int getLayoutId() {
      return 0;
   }

   public SuccessCallback(View view, Context context, Callback.OnReloadListener onReloadListener) {
      super(view, context, onReloadListener);
   }
}
