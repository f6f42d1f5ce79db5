/*
 * Declares start, success and error callbacks for a JSON exchange, each taking an optional JSON
 * message.
 */
package analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onStart(@Nullable JSONObject reqMsg);

    void onSuccess(@Nullable JSONObject respMsg);

    void onError(@Nullable JSONObject errResp);
}
