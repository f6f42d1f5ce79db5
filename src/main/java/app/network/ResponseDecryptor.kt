/*
 * Decrypts a JSON response body in place: the quoted encryptData value is replaced by its decoded
 * text, or an empty field is stripped out.
 */
package app.network

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt

import io.reactivex.functions.Function

class ResponseDecryptor : Function<String, String> {

    @Throws(Exception::class)
    override fun apply(body: String): String {
        var result = body
        if (!TextUtils.isEmpty(body)) {
            val envelope = GsonUtils.fromJson<HashMap<String, String>>(body, HashMap::class.java)

            // Decoding runs while holding the HeaderStore lock, so only one response is decoded at
            // a time.
            synchronized(HeaderStore) {
                val encryptData = envelope["encryptData"]
                if (!TextUtils.isEmpty(encryptData)) {
                    val realData = ZJEncrypt.ZJ_decode_synced(Utils.getApp(), encryptData)
                    // The quotes are dropped in the replacement, so {"encryptData":"abc"} becomes
                    // {"encryptData":{...}} when abc decodes to an object.
                    val encryptDataStr = "\"" + encryptData + "\""
                    result = result.replace(encryptDataStr, realData)
                } else {
                    // An absent or empty field lands here, and only the exact text
                    // "encryptData":"", is removed; a last field without a trailing comma is left
                    // as is.
                    val encryptDataStr = "\"encryptData\":" + "\"" + "\"" + ","
                    result = result.replace(encryptDataStr, "")
                }
            }
        }
        return result
    }

}
