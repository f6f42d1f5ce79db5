// Stand-in for RxHttp's RxHttpPlugins (rxhttp): the OkHttp client, the param-assembly hook run on every
// request and the result decoder run on every response body.
package rxhttp

import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    private var client: OkHttpClient? = null
    private var paramAssembly: Function<Param<*>, Param<*>?>? = null
    private var decoder: Function<String, String>? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient) = apply { client = okHttpClient }

    fun setOnParamAssembly(onParamAssembly: Function<Param<*>, Param<*>?>) = apply { paramAssembly = onParamAssembly }

    fun setResultDecoder(resultDecoder: Function<String, String>) = apply { decoder = resultDecoder }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    @JvmStatic
    fun onParamAssembly(param: Param<*>): Param<*> = paramAssembly?.apply(param) ?: param

    @JvmStatic
    fun onResultDecoder(result: String): String = decoder?.apply(result) ?: result
}
