/*
 * Writes a String pair to the owner's kv and returns encode's Boolean result.
 */
package com.dylanc.mmkv

import app.kvstore.MMKVProvider

class MmkvStringWriter(val owner: MMKVProvider) : ((Pair<String, String>) -> Boolean) {
    override fun invoke(kv: Pair<String, String>): Boolean  {
        return owner.kv.encode(kv.first, kv.second)
    }
}
