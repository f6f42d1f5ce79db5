/*
 * Accepts parameterless callbacks to be registered as listeners.
 */
package app.cache

interface Registrar {
    fun addListener(listener: () -> Unit)
}
