// Stand-in for XPopup (com.lxj.xpopup): called when the cancel button of a ConfirmPopupView is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
