package ui.listener;

import android.content.DialogInterface;

import dialog.DialogTarget;

/**
 * On cancel, dismisses the dialog target the same way whatever the kind. A null target
 * makes cancelling do nothing.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogTarget target;

    public DialogCancelListener(DialogTarget dialogTarget, int kind) {
        this.kind = kind;
        this.target = dialogTarget;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Every kind, 0 or otherwise, takes the same dismiss path.
        switch (this.kind) {
            case 0:
                if (target != null) {
                    target.dismiss();
                    return;
                }
                return;
            default:
                if (target != null) {
                    target.dismiss();
                    return;
                }
                return;
        }
    }
}
