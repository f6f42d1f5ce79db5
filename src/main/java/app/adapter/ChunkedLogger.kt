/*
 * Sends a message to android.util.Log in pieces of fixed size. logByLevel is the one place where a
 * level number becomes a Log call, and logChunked calls it once for each piece. A message shorter
 * than the limit goes out unchanged in one call.
 */
package app.adapter

import android.util.Log

open class ChunkedLogger {
    companion object {
        /**
         * Messages longer than this are logged in pieces of at most this many characters.
         */
        private const val MAX_LOG = 4000

        @JvmStatic
        fun logChunked(level: Int, tag: String, message: String) {
            val strLength = message.length
            // Example: 9000 characters gives two full chunks of 4000, then a 1000-character tail.
            val chunkCount = strLength / MAX_LOG
            if (chunkCount > 0) {
                var offset = 0
                // Each step logs the characters from offset to offset plus 4000; after two steps
                // on a 9000-character message, offset is 8000.
                repeat(chunkCount) {
                    val end = offset + MAX_LOG
                    logByLevel(level, tag, message.substring(offset, end))
                    offset = end
                }
                // Tail after the full chunks; when the length is an exact multiple, such as 8000,
                // this logs an empty string.
                logByLevel(level, tag, message.substring(offset, strLength))
            } else {
                // A short message, including an empty one, goes out as one call.
                logByLevel(level, tag, message)
            }
        }

        // Levels 1..6 map to verbose, debug, info, warn, error and wtf; others are ignored.
        @JvmStatic
        fun logByLevel(level: Int, tag: String, msg: String) {
            when (level) {
                1 -> Log.v(tag, msg)
                2 -> Log.d(tag, msg)
                3 -> Log.i(tag, msg)
                4 -> Log.w(tag, msg)
                5 -> Log.e(tag, msg)
                6 -> Log.wtf(tag, msg)
            }
        }
    }
}
