/*
 * Reads an APK's zip comment; use closes the ZipFile whether or not the read succeeds, and only an
 * IOException is turned into null.
 */
package app.apk

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ApkCommentReader {
    /** The APK's zip comment, or null when it has none or cannot be read. */
    fun readComment(file: File): String? = try {
        ZipFile(file).use { it.comment }
    } catch (e: IOException) {
        null
    }
}
