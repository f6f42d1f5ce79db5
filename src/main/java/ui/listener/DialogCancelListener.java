package ui.listener;

import android.content.DialogInterface;

import dialog.DialogTarget;
import dialog.DialogUtils;

/**
 * On cancel, dismisses the dialog target with the same arguments whatever the kind. A null target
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
                    DialogUtils.dismiss(dialogTarget, null, 1);
                    return;
                }
                return;
            default:
                DialogTarget dialogTarget2 = target;
                if (dialogTarget2 != null) {
                    DialogUtils.dismiss(dialogTarget2, null, 1);
                    return;
                }
                return;
        }
    }
}
