/*
 * Provides the MMKV store for mmapID, opened lazily on first use.
 */
package com.dylanc.mmkv

import app.kvstore.MMKVProvider
import com.tencent.mmkv.MMKV

open class MMKVOwner(val mmapID: String) : MMKVProvider {

    override val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}
