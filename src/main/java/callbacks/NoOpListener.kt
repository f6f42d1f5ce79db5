package callbacks

import listeners.ResultListener

/**
 * Every callback is ignored, so results, failures and errors are all dropped.
 */
class NoOpListener : ResultListener {
    override fun onResult(result: Map<String, String>?, e: Exception?) {}
    override fun onFailure(headers: Map<String, String>?, e: Exception?) {}
    override fun onError(e: Exception?) {}
}
