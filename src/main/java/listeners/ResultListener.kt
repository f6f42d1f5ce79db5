/*
 * Each of the three callbacks takes a nullable exception, so an implementation must cope with null
 * in every one.
 */
package listeners

/**
 * Hears how each of the tracker's uploads went: accepted (the response headers), refused (the
 * response headers), or failed without an answer.
 */
interface ResultListener {
    fun onResult(result: Map<String, String>?, e: Exception?)
    fun onFailure(headers: Map<String, String>?, e: Exception?)
    fun onError(e: Exception?)
}
