/*
 * JvmName exposes these to Java as ClickDebounce members; Java callers must pass interval, because
 * Kotlin defaults add no overloads here.
 */
@file:JvmName("ClickDebounce")

package ui.listener

import android.view.View

/** When the last click was accepted, shared by every DebouncedClickListener. */
@JvmField
var lastClickTime = 0L

/** Runs [action] on a click unless another accepted click came less than [interval] ms before. */
fun View.setOnDebouncedClickListener(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, action))
}
