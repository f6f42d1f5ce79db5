// Stand-in for XPopup (com.lxj.xpopup): a popup centred over a dimmed screen, shown in an android Dialog. The
// subclass names its layout (getImplLayoutId), which is inflated on the first show() into popupImplView, at
// most getMaxWidth() wide, and then onCreate() runs. popupInfo decides whether back and outside taps close it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    public View popupImplView;
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Defaults to 80% of the screen width. */
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    /**
     * No show or dismiss animation runs here, unlike XPopup.
     */
    public CenterPopupView show() {
        if (dialog == null) {
            popupImplView = onCreateImplView();
            // Taps on the popup itself are not taps outside.
            popupImplView.setClickable(true);
            ViewGroup.LayoutParams params = popupImplView.getLayoutParams();
            int width = params != null && params.width > 0 ? Math.min(params.width, getMaxWidth()) : getMaxWidth();
            int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
            addView(popupImplView, new LayoutParams(width, height, Gravity.CENTER));
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            onCreate();
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dismisses, then runs after. */
    public void dismissWith(Runnable after) {
        // after runs straight away here, while XPopup runs it only once the dismiss animation has
        // finished.
        dismiss();
        if (after != null) {
            after.run();
        }
    }
}
