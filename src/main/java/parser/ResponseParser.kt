/*
 * Every response goes through the same three steps: decode the raw body text, read it as
 * ApiEncryptResponse of the requested type, then check the code before unwrapping.
 */
package parser

import com.daldero.library.net.entity.base.ApiEncryptResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.Type

/**
 * Reads the server's envelope (ApiEncryptResponse) once the result decoder has put the clear JSON
 * into encryptData, and returns encryptData as the given type; a code other than 0 is an error.
 */
class ResponseParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        // body!! throws when the response has no body, and string() consumes the body, so it can
        // be read only once.
        val body = RxHttpPlugins.onResultDecoder(response.body!!.string())
        val envelope: ApiEncryptResponse<T> =
            Gson().fromJson(body, TypeToken.getParameterized(ApiEncryptResponse::class.java, type).type)
        if (envelope.code != 0) throw IOException("code ${envelope.code}: ${envelope.message}")
        return envelope.encryptData
    }
}
