/*
 * A small DSL. rxHttpRequest applies the caller's block to a fresh HttpRequestDsl, then runs its
 * onRequest in the view model's scope.
 */
package me.hgj.mvvmhelper.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * One request: what to run and the URL that names it in error reports.
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    var requestCode: String = ""
}

/**
 * Runs the request built by [requestDslClass] in viewModelScope; a failure is logged with the
 * request's URL instead of crashing the app.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    // The returned Job lets the caller cancel the request. The scope also cancels it when the view
    // model is cleared.
    return viewModelScope.launch {
        try {
            dsl.onRequest(this)
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled request stops quietly instead of being
            // logged as a failure.
            if (e is CancellationException) throw e
            Log.e("rxHttpRequest", "request ${dsl.requestCode} failed", e)
        }
    }
}
