/*
 * Starts a load by URL with a retry count, headers and numeric parameters, returning a
 * JsonCallback; the LoadListener is set separately.
 */
package app.cache

interface Loader {
    fun load(url: String, retries: Int, headers: List<String>?, params: List<Number>?): JsonCallback
    fun setListener(listener: LoadListener)
    companion object { const val START = 0x00 }
}
