/*
 * Key-value store of CacheEntry objects indexed by groupId, with bulk read and clearing.
 */
package app.cache

interface Cache {
    fun getAll(): List<CacheEntry>
    fun put(groupId: String, value: CacheEntry)
    fun get(groupId: String): CacheEntry?
    fun store(groupId: String, value: CacheEntry)
    fun clear()
}
