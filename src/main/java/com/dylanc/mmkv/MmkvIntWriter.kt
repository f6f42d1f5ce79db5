/*
 * Writes an Int pair to the owner's kv and returns encode's Boolean result.
 */
package com.dylanc.mmkv

import app.kvstore.MMKVProvider

class MmkvIntWriter(val owner: MMKVProvider) : ((Pair<String, Int>) -> Boolean) {
    override fun invoke(kv: Pair<String, Int>): Boolean  {
        return owner.kv.encode(kv.first, kv.second)
    }
}
