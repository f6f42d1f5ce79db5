// Stand-in for XPopup (com.lxj.xpopup): how a popup may be dismissed besides its own buttons.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** The back key closes the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A tap outside the popup's own view closes it. */
    public boolean isDismissOnTouchOutside = true;
}
