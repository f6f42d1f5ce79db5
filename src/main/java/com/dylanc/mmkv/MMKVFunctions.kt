/*
 * Builds MMKVProperty delegates for Boolean, Int, String and Parcelable values, each decoding from
 * and encoding to the provider's kv under the delegated key; Java callers see these functions as
 * statics on MMKVOwnerKt.
 */
@file:JvmName("MMKVOwnerKt")

package com.dylanc.mmkv

import android.os.Parcelable
import app.kvstore.MMKVProperty
import app.kvstore.MMKVProvider

/**
 * Boolean has no default argument, so callers must supply one.
 */
fun MMKVProvider.mmkvBool(defaultValue: Boolean) =
    MMKVProperty<Boolean>(
        reader = { key -> kv.decodeBool(key, defaultValue) },
        writer = { (key, value) ->
            kv.encode(key, value)
        }
    )

fun MMKVProvider.mmkvInt(defaultValue: Int = 0) =
    MMKVProperty(MmkvIntReader(this, defaultValue), MmkvIntWriter(this))

/**
 * A missing or null stored string reads as defaultValue.
 */
fun MMKVProvider.mmkvString(defaultValue: String) =
    MMKVProperty(MmkvStringReader(this, defaultValue), MmkvStringWriter(this))

/**
 * A missing key reads as null; writing null removes the key.
 */
inline fun <reified V : Parcelable> MMKVProvider.mmkvParcelable() =
    MMKVProperty<V?>(
        reader = { key -> kv.decodeParcelable(key, V::class.java) },
        writer = { (key, value) -> kv.encode(key, value) }
    )

/**
 * A missing key reads as default.
 */
inline fun <reified V : Parcelable> MMKVProvider.mmkvParcelable(default: V) =
    MMKVProperty<V>(
        reader = { key -> kv.decodeParcelable(key, V::class.java, default) },
        writer = { (key, value) -> kv.encode(key, value) }
    )
