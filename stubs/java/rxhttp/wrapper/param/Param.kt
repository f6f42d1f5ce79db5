// Stand-in for RxHttp's request Param (rxhttp.wrapper.param): method, url, a headers builder the
// param-assembly hook fills, and an optional body sent as JSON.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

enum class Method { GET, POST }

class Param<P>(val method: Method, val url: String) {

    var headers: Headers.Builder? = null

    var body: Any? = null

    fun buildRequest(domain: String): Request = Request.Builder()
        .url(if (url.startsWith("http")) url else domain + url)
        .headers(headers?.build() ?: Headers.headersOf())
        .method(method.name, body?.let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) })
        .build()
}
