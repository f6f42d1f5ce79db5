/*
 * Turns the Base64 text into bytes and those bytes into a UTF-8 string, with no key involved. Bad
 * Base64 makes Android's decoder throw IllegalArgumentException.
 */
package com.daldero.library.net.encrypt

import android.content.Context
import android.util.Base64

/**
 * Decodes the envelope's encryptData: Base64 of the UTF-8 JSON text (the config server encodes the same way).
 */
object ZJEncrypt {

    @JvmStatic
    fun ZJ_decode_synced(context: Context, data: String?): String =
        String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
