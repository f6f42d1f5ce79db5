/*
 * Property delegate that routes gets and sets on an MMKVProvider through the given reader and
 * writer lambdas.
 */
package app.kvstore

import kotlin.reflect.KProperty

class MMKVProperty<V>(
    val reader: (key: String) -> V,
    val writer: (kv: Pair<String, V>) -> Boolean,
    var key: String? = null
) {

    operator fun getValue(thisRef: MMKVProvider, property: KProperty<*>): V {
        // A null key means the property's own name is used.
        val key = key ?: property.name
        return reader(key)
    }

    operator fun setValue(thisRef: MMKVProvider, property: KProperty<*>, value: V) {
        val key = key ?: property.name
        writer(Pair(key, value))
    }
}
