/*
 * The one close call DialogCancelListener needs from a dialog.
 */
package dialog

/**
 * A dialog that DialogCancelListener closes when it is cancelled.
 */
interface DialogTarget {
    fun dismiss()
}
