/*
 * Saves one header by merging it into the stored header map and writing the whole map back as
 * JSON.
 */
package app.network

import com.blankj.utilcode.util.GsonUtils

object HeaderStore {

    /**
     * HttpHeaders reads this as its storage name when first touched, so set it before any header
     * access.
     */
    var storeName: String = ""

    fun putHeader(name: String, value: String) {


        val map = HttpHeaders.headers
        map[name] = value

        HttpHeaders._httpHeaders = GsonUtils.getGson().toJson(map)
    }

}
