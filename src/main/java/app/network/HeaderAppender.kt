/*
 * Adds every stored header to an outgoing RxHttp request. It first sets a fresh "time" entry in
 * epoch seconds, then cleans each value before adding it.
 */
package app.network

import okhttp3.Headers

import io.reactivex.functions.Function

import rxhttp.wrapper.param.Param

import java.net.URLEncoder

class HeaderAppender : Function<Param<*>, Param<*>?> {

    @Throws(Exception::class)
    override fun apply(param: Param<*>): Param<*>? {
        if (null != param) {
            val method = param.method
            val map = HttpHeaders.headers
            // The map is a freshly parsed copy, so this time value is sent but never saved back to
            // storage.
            map["time"] =(System.currentTimeMillis() / 1000).toString()
            for ((name, value) in map) {
                var rawValue = value.toString().replace("\n", "")
                // After newlines are removed, any control or non-ASCII character makes the whole
                // value URL-encoded once as UTF-8. For example, "café" becomes "caf%C3%A9".
                for (char in rawValue.toCharArray()) {
                    if (char.toInt() <= 31 || char.toInt() >= 127) { // 表示为非ASCII码
                        rawValue = URLEncoder.encode(rawValue, "UTF-8")

                        break
                    }
                }
                if(param.headers==null){
                    param.headers = Headers.Builder()
                }
                param.headers?.add(name, rawValue);

                if (method.name == "GET") {

                } else if (method.name == "POST") {

                }
            }
        }
        return param
    }

}
