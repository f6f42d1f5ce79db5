@file:JvmName("MMKVOwnerKt")

package com.dylanc.mmkv

import app.kvstore.MMKVProperty
import app.kvstore.MMKVProvider

/**
 * A missing key reads as defaultValue; the writer returns the result of encode.
 */
fun MMKVProvider.mmkvBool(defaultValue: Boolean) =
    MMKVProperty<Boolean>(
        reader = { key -> kv.decodeBool(key, defaultValue) },
        writer = { (key, value) ->
            kv.encode(key, value)
        }
    )
