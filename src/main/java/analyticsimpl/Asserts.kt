/*
 * A logging check that returns its own condition, so a caller can log and branch in one
 * expression; the warning goes to the AppLog tag.
 */
package analyticsimpl

import android.util.Log

/**
 * check(condition, message) reports a broken expectation: when condition holds it logs message and
 * answers true.
 */
object Asserts {
    fun check(condition: Boolean, message: String): Boolean {
        if (condition) {
            Log.w("AppLog", message)
        }
        return condition
    }
}
