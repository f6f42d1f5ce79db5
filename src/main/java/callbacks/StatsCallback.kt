package callbacks

import analytics.ResultCallback
import org.json.JSONObject

/**
 * 接口回调
 */
class StatsCallback : ResultCallback {
    /**
     * All callbacks are empty, so payloads, records and failures have no effect here.
     */
    override fun onPayload(success: Boolean, result: JSONObject?) {
    }

    override fun onRecord(success: Boolean, field1: String?, field2: String, field3: String, field4: String, field5: String, field6: String) {
    }

    override fun onFailure(reason: String, status: String, context: String) {
    }
}
