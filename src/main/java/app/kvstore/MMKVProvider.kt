/*
 * Supplies the MMKV instance that the delegate factories read and write.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

interface MMKVProvider {
    val kv: MMKV
}
