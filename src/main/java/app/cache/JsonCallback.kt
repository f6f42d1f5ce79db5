/*
 * Receives a load outcome as an error of any type, a JSONObject, or both.
 */
package app.cache

import org.json.JSONObject

interface JsonCallback {
    fun onResult(error: Any?, json: JSONObject?)
}
