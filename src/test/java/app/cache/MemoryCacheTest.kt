/*
 * Entries are keyed by group string. Both put and store write under a key, and the test mixes them
 * to show that the later write wins either way.
 */
package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The memory cache keeps one entry per group; getAll is a snapshot; clear empties it. */
class MemoryCacheTest {

    private fun entry(name: String, group: String) = CacheEntry(name, group, 0, 0L, null, null)

    @Test
    fun keepsTheLatestEntryOfEachGroup() {
        val cache = MemoryCache()
        assertNull(cache.get("home"))

        val home = entry("home2", "home")
        val user = entry("user2", "user")
        cache.put("home", entry("home1", "home"))
        cache.store("home", home)
        cache.store("user", entry("user1", "user"))
        cache.put("user", user)
        assertSame(home, cache.get("home"))
        assertSame(user, cache.get("user"))

        val all = cache.getAll()
        // getAll holds exactly the two latest entries, one per group.
        assertEquals(setOf(home, user), all.toSet())
        assertEquals(2, all.size)

        cache.clear()
        assertNull(cache.get("home"))
        assertTrue(cache.getAll().isEmpty())
        // The list taken before clear still has two entries, so getAll returned a copy, not a live
        // view.
        assertEquals(2, all.size)
    }
}
