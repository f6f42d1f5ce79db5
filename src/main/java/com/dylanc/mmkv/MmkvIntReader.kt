/*
 * Reads an Int from the owner's kv, falling back to defaultValue.
 */
package com.dylanc.mmkv

import app.kvstore.MMKVProvider

class MmkvIntReader(val owner: MMKVProvider, val defaultValue: Int) : ((String) -> Int) {
    override fun invoke(key: String) = owner.kv.decodeInt(key, defaultValue)
}
