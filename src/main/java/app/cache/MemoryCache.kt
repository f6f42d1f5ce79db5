/*
 * In-memory Cache backed by a HashMap keyed by groupId, which is also a public field for direct
 * access.
 */
package app.cache

class MemoryCache : Cache {
    @JvmField
    val cache = HashMap<String, CacheEntry>()
    override fun store(groupId: String, value: CacheEntry) { cache[groupId] = value }

    /**
     * Has the same effect as store, so any existing entry for groupId is replaced.
     */
    override fun put(groupId: String, value: CacheEntry) {
        cache[groupId] = value
    }
    override fun get(groupId: String): CacheEntry? = cache[groupId]
    override fun clear() = cache.clear()
    override fun getAll(): List<CacheEntry> =
        cache.values.toList()

}
