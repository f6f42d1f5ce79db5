/*
 * Declares a callback that receives a non-null event name and optional JSON parameters.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public interface EventV3Listener {

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
