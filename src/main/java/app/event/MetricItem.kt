/*
 * Gives every metric one JSON shape: the shared fields are written first, then each implementation
 * adds its own in fillJson.
 */
package app.event

import org.json.JSONArray
import org.json.JSONObject

/**
 * A metric the tracker reports: a named, versioned value with its measures and labels.
 */
interface MetricItem {
    val name: String
    val version: Int
    val storageCountName: String
    val measures: List<Number>
    val value: Any?
    val labels: List<String>

    fun toJson(): JSONObject = JSONObject().apply {
        put("metrics_name", name)
        put("version", version)
        put("storage", storageCountName)
        put("measures", JSONArray(measures))
        // On Android's org.json a null value removes the key, so a metric without a value sends no
        // "value" field.
        put("value", value)
        put("labels", JSONArray(labels))
        fillJson(this)
    }

    /**
     * Adds the metric's own fields.
     */
    fun fillJson(json: JSONObject)
}
