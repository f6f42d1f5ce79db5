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

    public DialogCancelListener(DialogTarget dialogTarget, int i) {
        this.kind = i;
        this.target = dialogTarget;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Every kind, 0 or otherwise, takes the same dismiss path.
        switch (this.kind) {
            case 0:
                DialogTarget dialogTarget = target;
                if (dialogTarget != null) {
                    dialogTarget.dismiss();
                    return;
                }
                return;
            default:
                DialogTarget dialogTarget2 = target;
                if (dialogTarget2 != null) {
                    dialogTarget2.dismiss();
                    return;
                }
                return;
        }
    }
}
