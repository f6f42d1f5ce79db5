/*
 * Persists request headers as one JSON string in MMKV, defaulting to an empty map.
 */
package app.network

import com.blankj.utilcode.util.GsonUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString

import com.google.gson.reflect.TypeToken

object HttpHeaders : MMKVOwner(HeaderStore.storeName){

    var _httpHeaders by mmkvString(GsonUtils.getGson().toJson(LinkedHashMap<String,Any>()))

    /**
     * Each read parses the JSON again, so changes to the returned map are lost unless written back
     * to _httpHeaders, as putHeader does.
     */
    val headers: MutableMap<String, Any>
        get() = GsonUtils.fromJson(_httpHeaders, HeadersTypeToken().type)

    class HeadersTypeToken : TypeToken<MutableMap<String, Any>>() {

    }
}
