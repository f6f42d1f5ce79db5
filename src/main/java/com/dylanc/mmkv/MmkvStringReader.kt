/*
 * Reads a String from the owner's kv; a null decode becomes defaultValue.
 */
package com.dylanc.mmkv

import app.kvstore.MMKVProvider

class MmkvStringReader(val owner: MMKVProvider, val defaultValue: String) : ((String) -> String) {
    override fun invoke(key: String) = owner.kv.decodeString(key) ?: defaultValue
}
