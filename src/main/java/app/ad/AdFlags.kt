/*
 * Holds one process-wide flag, pollingStarted, which starts as false.
 */
package app.ad

object AdFlags {
    var pollingStarted: Boolean = false
}
