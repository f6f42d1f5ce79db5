// Stand-in for RxHttp's coroutine await (rxhttp.wrapper.coroutines.AwaitImpl): runs the call on an IO
// thread and parses the response with the given parser.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

class AwaitImpl<T>(private val callFactory: CallFactory, private val parser: Parser<T>) {

    suspend fun await(): T = withContext(Dispatchers.IO) {
        // Cancellation here leaves the call running; RxHttp's await cancels it.
        callFactory.newCall().execute().use { parser.onParse(it) }
    }
}
