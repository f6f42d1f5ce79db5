/*
 * Names the stored pack event "packV2"; its JSON is a new object that only the base class's
 * fillJson fills, with nothing added here.
 */
package app.event;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pack of events kept for sending; stored in its own table with the base columns.
 */
public class PackV2Event extends Event {

    @NonNull
    @Override
    public String getEventName() {
        return "packV2";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
