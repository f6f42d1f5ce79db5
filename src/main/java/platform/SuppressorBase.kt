/*
 * Subclasses may replace addSuppressed; the base version scans Throwable's public methods on every
 * call.
 */
package platform

/**
 * Adds a suppressed exception where the platform may lack Throwable.addSuppressed (below SDK 19):
 * calls it by reflection when it exists, and otherwise drops the suppressed one.
 */
open class SuppressorBase {
    open fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        // With no match, nothing is attached.
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
            ?.invoke(exception, suppressed)
    }
}
