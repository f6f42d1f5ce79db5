/*
 * Presses FeedbackActivity's confirm button three times through the local send helper. An empty
 * title and then an empty content each raise a toast and open no dialog. Filled fields open a
 * dialog, and its positive button shows a thanks toast and finishes the activity.
 */
package com.galnofen.openwif.activity

import android.widget.TextView
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.listener.lastClickTime

/** The feedback form's two empty-field toasts, then confirm -> thanks and close. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /** ToastUtils shows its own view, so ShadowToast has the toast but not its text. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun emptyTitleOrContentToastsElseConfirmThanksAndCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = activity.mBind
        fun send(title: String, content: String) {
            b.etInputTitle.setText(title)
            b.etInputContent.setText(content)
            // Reset before each click, as in every test here, so the repeated clicks are not
            // judged against the previous click's time.
            lastClickTime = 0
            b.btnConfirm.performClick()
            idle()
        }
        send("", "content")
        assertEquals("请输入您的反馈标题!", toastText())
        send("title", "")
        assertEquals("请输入您的反馈内容，内容不能小于15字！", toastText())
        assertEquals(null, ShadowDialog.getLatestDialog())
        send("title", "content")
        // Valid input alone does not close the screen; it stays open until the dialog's positive
        // button is clicked.
        assertFalse(activity.isFinishing)
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).performClick()
        idle()
        assertEquals("感谢您的反馈!稍候我们可能跟您联系.", toastText())
        assertTrue(activity.isFinishing)
    }
}
