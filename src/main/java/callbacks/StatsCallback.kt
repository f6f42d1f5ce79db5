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
    override fun onPayload(result: Boolean, payload: JSONObject?) {
    }

    override fun onRecord(result: Boolean, msg: String?, appName: String, appId: String, channel: String, deviceId: String, iid: String) {
    }

    override fun onFailure(result: String, url: String, error: String) {
    }
}
