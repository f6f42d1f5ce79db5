/*
 * Base for one page state that can be shown in place of content. A subclass names its layout;
 * getView inflates it lazily from context, caches it in view and wires clicks to reloadListener.
 * inflateView gives the same cached view without the click wiring.
 */
package me.hgj.mvvmhelper.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback;

public abstract class Callback implements Serializable {
   public View view;
   public Context context;
   public Callback.OnReloadListener reloadListener;

   public Callback() {
   }

   public Callback(View view, Context context, Callback.OnReloadListener onReloadListener) {
      this.view = view;
      this.context = context;
      this.reloadListener = onReloadListener;
   }

   /** Layout resource of this state; 0 means the view was supplied directly. */
   public abstract int getLayoutId();

   public View getView() {
      // A directly supplied view is returned unchanged, with no click listener attached.
      if (this.getLayoutId() == 0) {
         View view = this.view;
         if (view != null) {
            return view;
         }
      }

      // Inflation happens at most once; later calls reuse the cached view.
      if (this.view == null) {
         this.view = View.inflate(this.context, this.getLayoutId(), null);
      }

      // Set on every getView call, replacing any earlier listener on the same view.
      this.view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View clicked) {
            // Loading states ignore clicks; others ask the listener to reload
            if (!(Callback.this instanceof BaseLoadingCallback)) {
               if (Callback.this.reloadListener != null) {
                  Callback.this.reloadListener.onReload(clicked);
               }

            }
         }
      });
      return this.view;
   }

   /**
    * Same lazy inflation and caching as getView, but leaves the view's click handling untouched.
    */
   public View inflateView() {
      if (this.view == null) {
         this.view = View.inflate(this.context, this.getLayoutId(), null);
      }

      return this.view;
   }

   public interface OnReloadListener extends Serializable {
      void onReload(View view);
   }
}
