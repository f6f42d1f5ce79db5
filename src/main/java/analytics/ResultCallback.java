/*
 * Declares three callbacks: a record result carrying app and device identifiers, which may throw
 * JSONException; a payload result with optional JSON; and a failure with result, URL and error
 * strings.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public interface ResultCallback {

    void onRecord(boolean result, @Nullable String msg, @NonNull String appName, @NonNull String appId, @NonNull String channel, @NonNull String deviceId, @NonNull String iid) throws JSONException;

    void onPayload(boolean result, @Nullable JSONObject payload);

    void onFailure(@NonNull String result, @NonNull String url, @NonNull String error);
}
