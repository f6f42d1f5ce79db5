package app.network

import okhttp3.Headers

import io.reactivex.functions.Function

import rxhttp.wrapper.param.Param

import java.net.URLEncoder

class HeaderAppender : Function<Param<*>, Param<*>?> {

    @Throws(Exception::class)
    override fun apply(o: Param<*>): Param<*>? {
        if (null != o) {
            val method = o.method
            val map = HttpHeaders.headers
            // The timestamp in seconds goes only onto this request. This map copy is never saved.
            map["time"] =(System.currentTimeMillis() / 1000).toString()
            for ((key, value) in map) {
                val name = key
                // After newlines are stripped, any control or non-ASCII character causes the whole
                // value to be URL-encoded as UTF-8. OkHttp's Headers rejects such characters.
                var rawValue = value.toString().replace("\n", "")
                for (charac in rawValue.toCharArray()) {
                    if (charac.toInt() <= 31 || charac.toInt() >= 127) { // 表示为非ASCII码
                        rawValue = URLEncoder.encode(rawValue, "UTF-8")

                        break
                    }
                }
                if(o.headers==null){
                    o.headers = Headers.Builder()
                }
                // add keeps any existing header with the same name instead of replacing it.
                o.headers?.add(name, rawValue);

                if (method.name == "GET") {

                } else if (method.name == "POST") {

                }
            }
        }
        return o
    }

}
