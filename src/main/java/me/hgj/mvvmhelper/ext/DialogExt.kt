/*
 * Keeps one message dialog at a time for the whole process. shownDialog is a file-level variable
 * shared by every fragment, so showing a dialog from one fragment closes another fragment's
 * dialog.
 */
package me.hgj.mvvmhelper.ext

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The dialog shown last by showDialogMessage, until hideLoading dismisses it. */
private var shownDialog: Dialog? = null

/**
 * Shows a message dialog; an empty negativeButtonText leaves the negative button out. Either
 * button closes it, and so does hideLoading.
 */
fun Fragment.showDialogMessage(
    message: String,
    title: String,
    positiveButtonText: String,
    negativeButtonText: String
) {
    shownDialog?.dismiss()
    // Both buttons get a null listener, so tapping either one only closes the dialog. shownDialog
    // keeps pointing at it until the next show or hideLoading.
    shownDialog = AlertDialog.Builder(requireActivity())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, null)
        .apply { if (negativeButtonText.isNotEmpty()) setNegativeButton(negativeButtonText, null) }
        .show()
}

/** Dismisses the dialog showDialogMessage showed, if it is still open. */
fun Fragment.hideLoading() {
    shownDialog?.dismiss()
    shownDialog = null
}
