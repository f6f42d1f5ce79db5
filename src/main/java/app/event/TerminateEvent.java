/*
 * Names the session-end event "terminate"; buildJson starts from an empty object and returns it
 * after the base class's fillJson fills it.
 */
package app.event;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of a session; stored in its own table with the base columns.
 */
public class TerminateEvent extends Event {

    @NonNull
    @Override
    public String getEventName() {
        return "terminate";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
