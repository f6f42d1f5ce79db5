// Stand-in for the RxHttp class that RxHttp's annotation processor generates (rxhttp.RxHttp): request
// factories whose relative urls go to the @DefaultDomain field (app.network.DomainConfig.defaultDomain),
// run through RxHttpPlugins' param hook and OkHttp client.
package rxhttp

import app.network.DomainConfig
import okhttp3.Call
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param

class RxHttp private constructor(private val param: Param<*>) : CallFactory {

    /** The JSON array body of a postJsonArray request. */
    fun addAll(list: List<*>) = apply { param.body = list }

    override fun newCall(): Call = RxHttpPlugins.getOkHttpClient()
        .newCall(RxHttpPlugins.onParamAssembly(param).buildRequest(DomainConfig.defaultDomain))

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(Param<Any>(Method.GET, url))

        // addAll replaces the whole body here; the generated class appends to its JSON array.
        @JvmStatic
        fun postJsonArray(url: String) = RxHttp(Param<Any>(Method.POST, url))
    }
}
