/*
 * Cache record with fixed identity and JSON payload, plus mutable score, hit count and access
 * time, where access time starts at createdAt.
 */
package app.cache

import org.json.JSONArray
import org.json.JSONObject

class CacheEntry(val name: String, val groupId: String, val priority: Int, val createdAt: Long, val data: JSONObject?, val tag: String?) {
    var score: Double = 0.0
    var hits: Int = 0
    var lastAccess: Long = createdAt
    var extras: JSONArray? = null
}
