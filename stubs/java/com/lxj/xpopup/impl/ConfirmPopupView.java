// Stand-in for XPopup (com.lxj.xpopup): a centred popup with a title, a content text, an optional grey hint line
// and cancel / confirm buttons. A tap on a button closes the popup and calls its listener. bindLayoutId 0 uses
// the built-in layout; another layout must hold the same views under the ids android.R.id.title, message,
// summary (hint), button2 (cancel) and button1 (confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    /** null keeps the default button text. */
    public CharSequence cancelText;
    public CharSequence confirmText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public boolean isHideCancel;
    private final int bindLayoutId;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View onCreateImplView() {
        if (bindLayoutId != 0) {
            return super.onCreateImplView();
        }
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        box.setBackground(background);
        box.addView(text(context, android.R.id.title, 18, Color.BLACK));
        box.addView(text(context, android.R.id.message, 15, Color.DKGRAY));
        box.addView(text(context, android.R.id.summary, 13, Color.GRAY));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = text(context, android.R.id.button2, 15, Color.GRAY);
        cancel.setText("取消");
        TextView confirm = text(context, android.R.id.button1, 15, Color.parseColor("#0A7EF7"));
        confirm.setText("确定");
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        ((TextView) box.findViewById(android.R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);
        return box;
    }

    private static TextView text(Context context, int id, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    protected void onCreate() {
        showText(android.R.id.title, title);
        showText(android.R.id.message, content);
        showText(android.R.id.summary, hint);
        TextView cancel = popupImplView.findViewById(android.R.id.button2);
        TextView confirm = popupImplView.findViewById(android.R.id.button1);
        if (cancelText != null) {
            cancel.setText(cancelText);
        }
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    private void showText(int id, CharSequence text) {
        TextView view = popupImplView.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
